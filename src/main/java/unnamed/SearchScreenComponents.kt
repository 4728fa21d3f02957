@file:JvmName("SearchScreenComponents")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

@Composable
fun SearchFab(onClick: () -> Unit, modifier: Modifier) {
    val c = LocalColors.current
    Box(modifier = modifier.size(48.dp).clip(CircleShape)
        .background(c.foreground.copy(alpha = 0.09f)).clickable { onClick() },
        contentAlignment = Alignment.Center) {
        SearchIcon(c.foreground.copy(alpha = 0.5f), Modifier.size(22.dp))
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun SearchIcon(color: Color, modifier: Modifier) {
    // Mode 3 draws the magnifying glass. The drawer is remembered per color, so it is rebuilt only
    // when the color changes.
    val onDraw = remember(color) { IconDrawer(color, 3) }
    // This cast relies on IconDrawer being a Function1 whose mode 3 treats its argument as a
    // ContentDrawScope.
    Box(modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit))
}
