// Library lambda bodies of MultiplexFunction's merged class (kinds 0 to 5 and 8), kept out of the
// build: they call members no served package exposes. The app's kinds are in MultiplexFunction.kt.

package unnamed

import androidx.compose.foundation.b
import androidx.compose.foundation.gestures.a
import androidx.compose.foundation.text.d
import androidx.compose.foundation.text.s
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.g
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * A Function1 whose kind picks one library call on the argument. Kinds 6 and 7, any kind above 8
 * and any negative kind return null without touching the argument.
 */
class MultiplexFunctionLibraryCases(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Each branch casts first, so a wrong type throws ClassCastException. A null argument
            // also fails, because every target type here is non-null.
            0 -> s(p1 as TextLayoutResult)
            1 -> d(p1 as Long)
            2 -> b(p1 as ContentDrawScope)
            3 -> BottomAppBarState.Companion.b(p1 as List<*>)
            4 -> (p1 as SheetValue).g()
            5 -> (p1 as CompositionLocalAccessorScope).a()
            8 -> {
                // This branch only checks the type and ignores the result.
                p1 as ActivityResult
                Unit
            }
            else -> null
        }
    }
}
