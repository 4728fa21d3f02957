// PickerSearchContent's kinds 0 and default: Compose library lambda bodies (LazyLayout's `a`,
// CoreTextField's `b`, mangled), kept out of the build. Kind 1, the contact picker's search box,
// is in PickerSearchContent.kt.

package unnamed

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.a
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.b
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * One class stands for two three-argument functions. It holds four captured values and a kind, and
 * invoke passes them, followed by its own three arguments, to the target that the kind selects.
 */
class PickerSearchContentLibraryCases(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p2 and p3 are cast to non-null types, so a null in either place fails the cast before any
     * call is made.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 picks the first branch, and every other kind goes to the second. In either
        // branch, a captured value of the wrong type throws ClassCastException when invoke runs,
        // not when the object is built.
        return when (kind) {
            // Kind 0 forwards the captured prefetch state, modifier, measure policy and state,
            // together with the three arguments.
            0 -> a(
                first as LazyLayoutPrefetchState,
                second as Modifier,
                third as LazyLayoutMeasurePolicy,
                fourth as State<*>,
                p1 as SaveableStateHolder,
                p2 as Composer,
                p3 as Int,
            )
            else -> b(
                first as Brush,
                second as LegacyTextFieldState,
                third as TextFieldValue,
                fourth as OffsetMapping,
                p1 as Modifier,
                p2 as Composer,
                p3 as Int,
            )
        }
    }
}
