/*
 * Resolves the WindowInterface for the current composition by trying, in order, the LocalWindow
 * composition local, the View parent chain starting at LocalView, and the ContextWrapper chain
 * starting at LocalContext, and returns null if none of them match.
 */
package unnamed

import android.content.ContextWrapper
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

internal object WindowFinder {
    /**
     * Defaults to null, so a composition with no provider falls through to the other lookups.
     */
    val LocalWindow = compositionLocalOf<WindowInterface?> { null }

    // Looks in the composition local first, then up the view tree, then through the context wrappers.
    @Composable
    fun currentWindow(): WindowInterface? {
        var window = LocalWindow.current
        if (window == null) {
            window = generateSequence(LocalView.current) { it.parent as? View }
                .mapNotNull { it as? WindowInterface }
                .firstOrNull()
        }
        if (window == null) {
            var ctx = LocalContext.current
            var activityWindow: WindowInterface? = null
            // The loop ends at the first context that is not a ContextWrapper, so that final
            // context is never checked.
            while (ctx is ContextWrapper) {
                if (ctx is WindowInterface) {
                    activityWindow = ctx
                    break
                }
                ctx = ctx.baseContext
            }
            window = activityWindow
        }
        return window
    }
}
