package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

/**
 * Vibrates a countdown pattern, then either sends the SOS (optionally dialing the
 * emergency number first) or, when [sosCancelled] is set, confirms the cancellation.
 */
internal suspend fun runSosSequence(
    context: Context,
    sosLaunching: AtomicReference<Any?>,
    sosCancelled: MutableState<Boolean>,
    executionConfirmed: MutableState<Boolean>,
) {
    // Countdown of three pulses, the last one longer, with at least 3.4 s of delays before the
    // decision.
    delay(1000L)
    vibrate2(context, 300L)
    delay(1000L)
    vibrate2(context, 300L)
    delay(1000L)
    vibrate2(context, 600L)
    delay(400L)
    // Cancellation is read only once, here; setting it later no longer stops the SOS.
    if (!sosCancelled.value) {
        val prefs = context.getSharedPreferences("zenn_prefs", 0)
        // Dialing is off unless the preference is set, and it happens before the message is sent.
        if (prefs.getBoolean("sos_call_emergency", false)) {
            dialEmergencyNumber(context)
        }
        sendSosMessage(context)
        // Cleared in both branches once the outcome is handled.
        sosLaunching.set(null)
    } else {
        // Two short pulses 150 ms apart confirm the cancellation.
        vibrate2(context, 80L)
        delay(150L)
        vibrate2(context, 80L)
        executionConfirmed.value = true
        sosLaunching.set(null)
    }
}

/** Loads a result off the main thread while [loading] is shown. */
internal suspend fun loadWithProgress(
    context: Context,
    loading: MutableState<Boolean>,
    result: MutableState<LoadResult?>,
) {
    // If loadResult throws, loading stays true and result keeps its previous value.
    loading.value = true
    val loaded = withContext(Dispatchers.IO) { loadResult(context) }
    result.value = loaded
    loading.value = false
}

internal suspend fun handleShareCommand(
    command: ShareCommand,
    upstream: ValueFlow,
    shared: SharedValueFlow,
    initial: Float?,
) {
    when (command.ordinal) {
        0 -> upstream.collect(shared)
        1 -> Unit
        // NO_VALUE compared by identity means no initial value, so the replay cache is reset
        // instead of emitting.
        2 -> if (initial === Markers.NO_VALUE) {
            shared.resetReplay()
        } else {
            shared.tryEmit(initial)
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/** Collects [upstream] into [shared] in the way [start] asks for. */
internal suspend fun runSharing(
    start: SharingStart,
    upstream: ValueFlow,
    shared: SharedValueFlow,
    initial: Float?,
) {
    // Eager start collects at once and returns only when upstream completes.
    if (start === SharingStarts.EAGER) {
        upstream.collect(shared)
        return
    }
    if (start !== SharingStarts.LAZY) {
        var commands: ValueFlow = FilteredFlow(
            LatestTransformFlow(
                CommandTransform(start, null),
                shared.subscriberCount(),
                EmptyContext.INSTANCE,
                -2,
                OverflowPolicy.SUSPEND,
            ),
            CommandFilter(2, null),
            0,
        )
        if (commands !is DistinctValues) {
            commands = distinctValues(commands, identityKey, defaultEquivalence)
        }
        val distinctCommands =
            if (commands !is DistinctValues) distinctValues(commands, identityKey, defaultEquivalence) else commands
        collectLatestValues(distinctCommands) { command: ShareCommand ->
            handleShareCommand(command, upstream, shared, initial)
        }
        return
    }
    // Lazy start: wait on the subscriber count before collecting
    awaitFirst(shared.subscriberCount(), CountPredicate(2, 0, null))
    upstream.collect(shared)
}

/** Produces the value once, off the main thread, if none is set yet. */
internal suspend fun ProduceStateScope<Any?>.loadOnce(context: Context, params: LoadParams) {
    // A load that yields null leaves value null, so the next call loads again.
    if (value != null) return
    value = withContext(Dispatchers.IO) { loadWithParams(context, params) }
}
