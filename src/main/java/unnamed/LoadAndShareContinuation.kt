/*
 * Suspending helpers that load values and share flows. loadWithProgress and loadOnce run their
 * load on Dispatchers.IO and then write the result into Compose state. runSharing feeds an
 * upstream flow into a shared one by start policy: eager collects at once, lazy first waits on the
 * subscriber count, and any other start turns that count into distinct share commands. Each
 * command is then carried out by handleShareCommand.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads a result off the main thread while [loading] is shown. */
internal suspend fun loadWithProgress(
    context: Context,
    loading: MutableState<Boolean>,
    result: MutableState<LoadResult?>,
) {
    // If loadResult throws, loading stays true and result keeps its previous value.
    loading.value = true
    // The load runs on the IO dispatcher, and both states are written only after it returns, back
    // on the caller's context.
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
    // Commands are matched by ordinal: 0 collects upstream into shared until it completes, 1 does
    // nothing, and 2 resets the replay cache or emits the initial value.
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
    // A custom start reaches this branch: the shared flow's subscriber count becomes a stream of
    // share commands, and each distinct command is handled by handleShareCommand.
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
