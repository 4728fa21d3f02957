// Modes 0 and 2 of IconDrawer, bodies of Compose library lambdas, kept out of the build: they call
// members no served package exposes. Modes 1 and the rest are in IconDrawer.kt.

package unnamed

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds one Color and a mode; invoke hands the color and its argument to a Compose text function,
 * with the argument a CacheDrawScope for mode 0 and a SemanticsPropertyReceiver for mode 2.
 */
class IconDrawerLibraryCases(private val color: Color, private val mode: Int) : Function1<Any?, Any?> {

    /**
     * Other modes return null without reading p1; in modes 0 and 2, a null or mistyped p1 fails
     * the as cast.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> AndroidCursorHandle_androidKt.f(color, p1 as CacheDrawScope)
        2 -> CoreTextFieldKt.b(color, p1 as SemanticsPropertyReceiver)
        else -> null
    }
}
