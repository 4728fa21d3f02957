// Switch 0 of SwitchComposeLambda, the body of a Compose library lambda, kept out of the build: it
// calls a member no served package exposes. The other switches are in SwitchComposeLambda.kt.

package unnamed

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.e
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * A two-argument function whose four captured values get their types only when invoke picks a
 * branch by switch.
 */
class SwitchComposeLambdaLibraryCases(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switch: Int
) : (Any?, Any?) -> Any? {
    /**
     * For switch 0, p1 must be a Composer and p2 an Int, and all four captured values are cast
     * along with them.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switch) {
            0 -> {
                val modifier = first as Modifier
                val visible = second as MutableState<Boolean?>
                val content = third as (Composer, Int) -> Unit
                val provider = fourth as BasicTextContextMenuProvider
                val composer = p1 as Composer
                val changed = p2 as Int
                // The arguments go in this order: modifier, visible, content and provider, then
                // composer and changed.
                return e(modifier, visible, content, provider, composer, changed)
            }
        }
        // Any switch other than 0 returns null without reading its captured values or its
        // arguments.
        return null
    }
}
