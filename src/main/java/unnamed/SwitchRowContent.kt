/*
 * Draws an on/off toggle in the launcher style. Below a corner radius of 20, it draws its own
 * rounded track and thumb; otherwise it uses the Material3 Switch tinted with the same style
 * colors. Both paths only report the new value through onCheckedChange, so the caller must pass
 * the updated checked back in for the thumb to move.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

@Composable
internal fun SwitchRowContent(
    checked: Boolean,
    style: LauncherColors,
    onCheckedChange: (Boolean) -> Unit,
) {
    // For example, a radius of 12 gives the custom track, while 20 or more gives the Material
    // Switch.
    if (style.cornerRadius < 20f) {
        // Custom switch drawn with the style's corner radius
        val trackShape = RoundedCornerShape(style.cornerRadius.dp)
        // 3 dp padding on each side of the 20 dp thumb makes 26 dp, the exact track height.
        val trackW = 46.dp; val trackH = 26.dp; val thumbSize = 20.dp
        val trackBg = if (checked) style.accent else style.text.copy(alpha = 0.12f)
        // When checked, the border matches the accent fill; when unchecked, it is a faint outline.
        val trackBorder = if (!checked) style.text.copy(alpha = 0.20f) else style.accent
        // The whole track is the click target and passes the negated value. The alignment moves
        // the thumb to the right end when checked.
        Box(
            modifier = Modifier.size(trackW, trackH).clip(trackShape).background(trackBg)
                .border(1.dp, trackBorder, trackShape).clickable { onCheckedChange(!checked) },
            contentAlignment = if (checked) Alignment.CenterEnd else Alignment.CenterStart
        ) {
            // The thumb is clipped with the track's shape, so its corners follow the same radius.
            Box(modifier = Modifier.padding(3.dp).size(thumbSize).clip(trackShape)
                .background(if (checked) style.onAccent else style.textSecondary))
        }
    } else {
        Switch(checked = checked, onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedThumbColor = style.onAccent, checkedTrackColor = style.accent,
                uncheckedThumbColor = style.textSecondary, uncheckedTrackColor = style.text.copy(alpha = 0.12f),
                uncheckedBorderColor = style.text.copy(alpha = 0.15f)))
    }
}
