/*
 * Lays out the content of a launcher tile inside a BoxWithConstraints. When compact is true it
 * stacks a centered icon over the label; otherwise it draws a horizontal row with the icon
 * followed by the label. Icon and text sizes come from the constraints the box reports, then are
 * clamped so very small or very large tiles stay readable. The large flag switches both layouts to
 * bigger font factors and ranges. Drawing the icon is left to iconChip, and the label takes its
 * color from entry.text.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
public fun BoxWithConstraintsScope.EnGrandAppTileContent(compact: Boolean, large: Boolean, entry: LauncherColors, label: String, icon: ImageBitmap) {
    val maxWidth = this.maxWidth
    val maxHeight = this.maxHeight
    if (compact) {
        // The shorter side drives every size, so a tall, narrow tile scales by its width. For
        // example, a 200 by 160 dp tile gives 160 dp, which yields an 80 dp chip and a label of
        // 38.4 sp when large or 25.6 sp otherwise.
        val minDim = if (maxWidth < maxHeight) maxWidth else maxHeight
        val chipSize = (minDim * 0.5f).coerceIn(60f.dp, 130f.dp)
        val fontSizeRaw = if (large) {
            (minDim.value * 0.24f).coerceIn(28f, 48f).sp
        } else {
            (minDim.value * 0.16f).coerceIn(20f, 32f).sp
        }
        Column(
            modifier = Modifier.fillMaxSize().padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            iconChip(entry, icon, label, chipSize)
            Spacer(modifier = Modifier.height(10.dp))
            // Line height follows the clamped font size at 1.15 times, and text beyond two lines
            // ends in an ellipsis.
            Text(
                text = label,
                color = entry.text,
                fontSize = fontSizeRaw,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = fontSizeRaw.value.run { this.times(1.15f).sp },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    } else {
        // Only the height drives the font here, since the label can use the row's width. At 80 dp
        // tall the label is 40 sp when large or 28 sp otherwise, and a 200 dp tall tile clamps to
        // 60 or 36 sp.
        val fontSize = if (large) {
            (maxHeight.value * 0.5f).coerceIn(32f, 60f).sp
        } else {
            (maxHeight.value * 0.35f).coerceIn(26f, 36f).sp
        }
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            iconChip(entry, icon, label, 60f.dp)
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives the label all the width left after the fixed 60 dp chip and the 16
            // dp gap.
            Text(
                text = label,
                modifier = Modifier.weight(1f),
                color = entry.text,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = fontSize.value.run { this.times(1.1f).sp },
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
