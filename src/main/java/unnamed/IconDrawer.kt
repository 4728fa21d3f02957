/*
 * Draws one of two line icons straight into a ContentDrawScope, with every size taken from the
 * scope so the shape scales with its box. SearchIcon passes an instance to drawWithContent as the
 * draw lambda, and invoke then paints rings and lines with the fixed color.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

/**
 * p1 is a ContentDrawScope; mode 1 draws a ring with rays, any other a magnifying glass. A mismatched
 * receiver throws ClassCastException.
 */
class IconDrawer(private val color: Color, private val mode: Int) : Function1<Any?, Any?> {

    /**
     * Both branches end in Unit, so the result matches the Unit-returning draw lambda this object
     * is cast to.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        1 -> {
            // Circle with eight rays around it
            val s = p1 as ContentDrawScope
            val cx = s.size.width / 2f
            val cy = s.size.height / 2f
            val innerR = s.size.minDimension * 0.28f
            // Rays run from the ring's edge at 0.28 of the shorter side out to 0.48. On a 100 px
            // box that is 28 px to 48 px from the centre, so they stay inside the box.
            val outerR = s.size.minDimension * 0.48f
            val strokeW = with(s) { Dp(1.8f).toPx() }
            s.drawCircle(color, radius = innerR, center = Offset(cx, cy), style = Stroke(width = strokeW))
            val rayW = s.size.minDimension * 0.13f
            repeat(8) { i ->
                val rad = Math.toRadians((i * 45).toDouble())
                val cos = Math.cos(rad).toFloat(); val sin = Math.sin(rad).toFloat()
                s.drawLine(color,
                    Offset(cx + cos * innerR, cy + sin * innerR),
                    Offset(cx + cos * outerR, cy + sin * outerR),
                    strokeWidth = rayW
                )
            }
            Unit
        }
        else -> {
            // Magnifying glass: lens circle plus handle towards the lower right corner
            val s = p1 as ContentDrawScope
            val strokeW = with(s) { Dp(2f).toPx() }
            val lensR = s.size.minDimension * 0.33f
            // The lens centre sits at 38 percent of each side, leaving room towards the lower
            // right for the handle that ends at 92 percent.
            val cx = s.size.width * 0.38f
            val cy = s.size.height * 0.38f
            s.drawCircle(color, radius = lensR, center = Offset(cx, cy), style = Stroke(width = strokeW))
            // On the diagonal, 0.70 × √2 ≈ 0.99 of the radius, so the handle starts almost on the
            // lens rim rather than inside the circle.
            val off = lensR * 0.70f
            s.drawLine(color,
                Offset(cx + off, cy + off),
                Offset(s.size.width * 0.92f, s.size.height * 0.92f),
                strokeWidth = with(s) { Dp(2f).toPx() }
            )
            Unit
        }
    }
}
