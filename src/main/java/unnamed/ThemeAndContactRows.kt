/*
 * ThemeRow draws a light chip and a dark chip side by side. It marks whichever one matches
 * darkTheme and gives each a ThemeChipAction built with its index. AddTile draws a square, rounded
 * tile with a plus sign and a label, and a tap on it runs StateAction 6 over the two panel states
 * it receives. Neither composable keeps state of its own; both read and change state owned by
 * their caller.
 */
package unnamed

// Moved out of FolderMiniGridContent.kt, which holds the folder tile's preview: the theme chips of
// the settings and the add tile of their picked apps. The contact group header is in
// ContactGroupHeader.kt, out of the build.

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnoza.launcher.R

/**
 * Exactly one chip is marked: the light one while darkTheme is false, the dark one while it is
 * true. Neither darkTheme nor themeState is a remember key, so each action keeps the states it was
 * first built with.
 */
@Composable
fun RowScope.ThemeRow(onThemeChanged: () -> Unit, darkTheme: MutableState<Boolean>, themeState: MutableState<Boolean>) {
    // Each remembered chip action is rebuilt only when onThemeChanged changes; index 0 pairs with
    // the light chip and 1 with the dark chip.
    SegBtn(stringResource(R.string.settings_theme_light_chip), !darkTheme.value, remember(onThemeChanged) { ThemeChipAction(onThemeChanged, darkTheme, themeState, 0) })
    SegBtn(stringResource(R.string.settings_theme_dark_chip), darkTheme.value, remember(onThemeChanged) { ThemeChipAction(onThemeChanged, darkTheme, themeState, 1) })
}
/**
 * The colours and the corner radius all come from nz, so the tile follows whatever palette the
 * caller passes.
 */
@Composable
fun LazyGridItemScope.AddTile(nz: LauncherColors, addPanelOpen: MutableState<Boolean>, addPanelState: MutableState<Boolean>) {
    val shape = RoundedCornerShape(nz.cornerRadius.dp)
    // aspectRatio(1f) keeps the tile square at whatever width the grid cell gives.
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .clip(shape)
            .background(nz.surface.copy(alpha = 0.4f))
            .border(1.5.dp, nz.accent.copy(alpha = 0.3f), shape)
            .clickable(onClick = remember { StateAction(6, addPanelOpen, addPanelState) }),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The line height equals the font size, so the plus sign's line is no taller than
            // 28sp.
            Text("+", color = nz.accent.copy(alpha = 0.7f), fontSize = 28.sp, fontWeight = FontWeight.Light, lineHeight = 28.sp)
            Text("Ajouter", color = nz.textSecondary, fontSize = 10.sp, fontWeight = FontWeight.Normal)
        }
    }
}
