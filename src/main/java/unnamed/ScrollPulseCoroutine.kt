/*
 * Scrolls a lazy grid inside a coroutine, written directly as a suspend-lambda state machine. Kind
 * 0 scrolls by 80 pixels at once; any other kind waits 50 milliseconds, then scrolls by 60 pixels.
 * invoke builds a fresh instance through create and runs it. Each suspension stores the next step
 * in label, so resuming invokeSuspend continues where it stopped.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class ScrollPulseCoroutine(val gridState: LazyGridState, completion: Continuation<Any?>?, val kind: Int) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Holds 0 before the first step and 1 after the first suspending call starts; in the delayed
     * kind it holds 2 after the scroll starts.
     */
    var label: Int = 0

    override operator fun invoke(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        return when (kind) {
            // Both kinds start the same way; the copy made by create carries the state, not this
            // instance.
            0 -> (create(scope, completion) as ScrollPulseCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(scope, completion) as ScrollPulseCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    override fun create(o: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (kind) {
            // Any nonzero kind is copied as 1, which invokeSuspend treats the same way.
            0 -> ScrollPulseCoroutine(gridState, completion as Continuation<Any?>, 0)
            else -> ScrollPulseCoroutine(gridState, completion as Continuation<Any?>, 1)
        } as Continuation<Unit>

    override fun invokeSuspend(o: Result<Any?>): Any? {
        var result: Any? = Unit
        when (kind) {
            0 -> when (this.label) {
                0 -> {
                    o.getOrThrow()
                    this.label = 1
                    if (suspend { gridState.scrollBy(80.0f) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        result = COROUTINE_SUSPENDED
                    }
                }

                // Resumed after the scroll ends: this rethrows its failure or else finishes with
                // Unit.
                1 -> o.getOrThrow()
                // Any other label is an invalid resume.
                else -> error("call to 'resume' before 'invoke' with coroutine")
            }

            else -> when (this.label) {
                0 -> {
                    o.getOrThrow()
                    this.label = 1
                    // If the delay suspends, the method returns and a later resume enters label 1;
                    // otherwise it falls straight through to the scroll.
                    if (suspend { delay(50L) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    this.label = 2
                    if (suspend { gridState.scrollBy(60.0f) }.startCoroutineUninterceptedOrReturn(this) != COROUTINE_SUSPENDED) {
                        result = Unit
                    } else {
                        result = COROUTINE_SUSPENDED
                    }
                }

                1 -> {
                    o.getOrThrow()
                    this.label = 2
                    if (suspend { gridState.scrollBy(60.0f) }.startCoroutineUninterceptedOrReturn(this) != COROUTINE_SUSPENDED) {
                        result = Unit
                    } else {
                        result = COROUTINE_SUSPENDED
                    }
                }

                2 -> {
                    o.getOrThrow()
                    result = Unit
                }

                else -> error("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return result
    }
}
