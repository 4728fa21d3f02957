/*
 * Draws a folder preview as a two-by-two grid of icon tiles, sized from the smaller side of the
 * enclosing constraints. Only the first four entries are used, and empty slots get dimmer
 * placeholder tiles so the grid keeps its shape.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp

@Composable fun BoxWithConstraintsScope.FolderMiniGridContent(apps: List<ImageBitmap?>,colors:LauncherColors,filter:ColorFilter?) {
    // For a 100dp square, iconSz is (100-4)/2 = 48dp, so two tiles plus one gap fill the side, and
    // each image is drawn at 48*0.82 ≈ 39.4dp inside its tile.
    val gap=4.dp; val iconSz=(minOf(maxWidth,maxHeight)-gap)/2f; val sz=iconSz*0.82f
    Column(verticalArrangement=Arrangement.spacedBy(gap),horizontalAlignment=Alignment.CenterHorizontally) {
        // There are always two rows, so with two or fewer apps the second row is drawn entirely
        // from placeholders.
        listOf(apps.take(2),apps.drop(2).take(2)).forEach { row ->
            Row(horizontalArrangement=Arrangement.spacedBy(gap),verticalAlignment=Alignment.Top) {
                // A null bitmap still gets a tinted tile, just with no image in it.
                row.forEach { bmp -> Box(modifier=Modifier.size(iconSz).clip(RoundedCornerShape(8.dp)).background(colors.text.copy(alpha=0.1f)),contentAlignment=Alignment.Center){ if(bmp!=null) Image(bitmap=bmp,contentDescription=null,modifier=Modifier.size(sz),colorFilter=filter) } }
                // Pads a short row up to two tiles, so one app yields one icon and one
                // placeholder.
                repeat(2-row.size) { Box(modifier=Modifier.size(iconSz).clip(RoundedCornerShape(8.dp)).background(colors.text.copy(alpha=0.07f))) }
            }
        }
    }
}
