/*
 * Draws a rounded, bordered, single-line search field with a placeholder hint, using four values
 * captured as Any and cast when invoked. Each edit goes through onValueChange into the shared
 * query state, and both the field and the hint read that state, so anything else that reads it
 * sees every change. The caller passes the Composer and the changed flags as the second and third
 * arguments, while the first is ignored. The call returns Unit.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.telnoza.launcher.R

// Shared three-argument body; kind selects which captured content runs. Kind 1, the Smart Launch
// contact picker's search box, is here; the library kinds are in PickerSearchContentLibraryCases.kt.
class PickerSearchContent(
    val first: Any,
    val second: Any,
    val third: Any,
    val fourth: Any,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Throws ClassCastException if p2 is not a Composer or p3 is not an Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The when has only an else branch, so every kind value reaches this body.
        return when (kind) {
            else -> {
                // Each cast throws ClassCastException on a wrong type. The MutableState<String>
                // cast is unchecked for its type argument, so a state holding something else fails
                // only when its value is read as a String.
                val colors = first as LauncherColors
                val context = second as Context
                val focusRequester = third as FocusRequester
                val queryState = fourth as MutableState<String>
                // p2 and p3 are the composer and the changed flags that the box is drawn with.
                val content: @Composable () -> Unit = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(12.dp))
                        .border(1.5.dp, colors.text.copy(alpha = 0.25f), RoundedCornerShape(12.dp))
                        .background(color = colors.card)
                        .padding(horizontal = 20.dp, vertical = 14.dp),
                ) {
                    // Hint shown while the query is empty
                    if (queryState.value.isEmpty()) {
                        // The Box stacks its children, so the hint sits under the text field. It
                        // uses the same scaled size 17 as the typed text so the two line up. It
                        // disappears on the first keystroke because onValueChange updates
                        // queryState.
                        Text(
                            text = stringResource(R.string.smart_messages_search_hint),
                            color = colors.textHint,
                            fontSize = scaledTextSize(context, 17),
                            fontWeight = FontWeight.Normal,
                        )
                    }
                    // The text lives only in queryState, so the field shows exactly what that
                    // state holds. The focusRequester modifier lets the caller move focus here.
                    // ImeAction.Search only sets the keyboard's action key, since no
                    // keyboardActions are given.
                    BasicTextField(
                        value = queryState.value,
                        onValueChange = { queryState.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        textStyle = TextStyle(
                            color = colors.text,
                            fontSize = scaledTextSize(context, 17),
                            fontWeight = FontWeight.Normal,
                        ),
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Search,
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(colors.text.copy(alpha = 0.7f)),
                    )
                }
                }
                // The result of the when is this call's Unit, which invoke returns.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
            }
        }
    }
}
