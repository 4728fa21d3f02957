package unnamed

import androidx.compose.foundation.gestures.ScrollExtensionsKt
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspending block that scrolls a grid. Kind 0 scrolls once by 80 px. Kind 1 waits 50 ms and then
 * scrolls by 60 px.
 */
class ScrollPulseCoroutine(val gridState: LazyGridState, tn1: Continuation<Any?>?, val kind: Int) : wr0(2, tn1), ComposableContent {
    var label: Int = 0

    override operator fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val a = Unit
        val scope = o as CoroutineHolder
        val tn1 = o1 as Continuation<Any?>
        return when (kind) {
            // Each call runs a fresh copy made by create, so label progress is never shared
            // between runs.
            0 -> (create(scope, tn1) as ScrollPulseCoroutine).invokeSuspend(a)
            else -> (create(scope, tn1) as ScrollPulseCoroutine).invokeSuspend(a)
        }
    }

    override fun create(o: Any?, tn1: Continuation<Any?>): Continuation<Any?> =
        when (kind) {
            0 -> ScrollPulseCoroutine(gridState, tn1, 0)
            else -> ScrollPulseCoroutine(gridState, tn1, 1)
        }

    /**
     * label records where to resume. It is set before each suspending call, so a resumed run
     * continues with the step after it.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val kind = this.kind
        val unit = Unit
        var a: Any? = unit
        val gridState = this.gridState
        val to1 = COROUTINE_SUSPENDED
        when (kind) {
            0 -> when (this.label) {
                0 -> {
                    uk.Q(o)
                    this.label = 1
                    // If the scroll suspends, the marker is returned and the resume lands in label
                    // 1, which finishes with Unit.
                    if (ScrollExtensionsKt.scrollBy(gridState, 80.0f, this) == to1) {
                        a = to1
                    }
                }

                1 -> uk.Q(o)
                else -> {
                    // Any other label is an invalid resume: it is logged and null is returned.
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    a = null
                }
            }

            else -> when (this.label) {
                0 -> {
                    uk.Q(o)
                    this.label = 1
                    // If the delay suspends, this returns at once, and the scroll then runs from
                    // label 1 on resume.
                    if (DelayUtils.delay(50L, this) == to1) {
                        return to1
                    }
                    this.label = 2
                    if (ScrollExtensionsKt.scrollBy(gridState, 60.0f, this) != to1) {
                        a = unit
                    } else {
                        a = to1
                    }
                }

                1 -> {
                    uk.Q(o)
                    this.label = 2
                    if (ScrollExtensionsKt.scrollBy(gridState, 60.0f, this) != to1) {
                        a = unit
                    } else {
                        a = to1
                    }
                }

                2 -> {
                    uk.Q(o)
                    a = unit
                }

                else -> {
                    Logger.error("call to 'resume' before 'invoke' with coroutine")
                    a = null
                }
            }
        }
        return a
    }
}
