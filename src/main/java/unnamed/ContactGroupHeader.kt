// A contact group's title, moved unchanged out of FolderMiniGridContent.kt and kept out of the
// build: nothing lists contact groups (ContactGroup, scaledFontSize exist nowhere).

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Private extension on LazyItemScope, so it can only be called from inside a lazy list item's
 * content in this file. It shows group.label in nz.textPrimary, SemiBold, with 20dp of space
 * below, at the size scaledFontSize gives for context and a base of 24.
 */
@Composable
private fun LazyItemScope.ContactGroupHeader(group: ContactGroup, nz: ThemeColors, context: Context) {
    Text(
        group.label,
        modifier = Modifier.padding(bottom = 20.dp),
        color = nz.textPrimary,
        fontSize = scaledFontSize(context, 24),
        fontWeight = FontWeight.SemiBold,
    )
}
