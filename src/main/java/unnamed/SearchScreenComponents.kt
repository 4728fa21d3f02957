/*
 * Builds the search UI in Compose: a round button showing a magnifying glass, the icon itself, and
 * a panel that filters apps as the user types. The panel collects the system and user app lists
 * from LauncherAppsLoader and removes hidden packages. It sorts the rest with AppComparator(0) and
 * hands them to AppGridBuilder inside a lazy grid whose column count comes from preferences.
 */
@file:JvmName("SearchScreenComponents")

package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telnoza.launcher.R

@Composable
fun SearchFab(onClick: () -> Unit, modifier: Modifier) {
    val c = LocalColors.current
    // clip comes before background and clickable, so both the tint and the touch ripple stay
    // inside the circle.
    Box(modifier = modifier.size(48.dp).clip(CircleShape)
        .background(c.foreground.copy(alpha = 0.09f)).clickable { onClick() },
        contentAlignment = Alignment.Center) {
        SearchIcon(c.foreground.copy(alpha = 0.5f), Modifier.size(22.dp))
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
fun SearchIcon(color: Color, modifier: Modifier) {
    // Any mode other than 1 selects the magnifying glass, so 3 draws the lens; keying remember on
    // color rebuilds the drawer only when the color changes.
    val onDraw = remember(color) { IconDrawer(color, 3) }
    // At runtime a ContentDrawScope.() -> Unit is a Function1, so the unchecked cast succeeds and
    // drawWithContent hands the scope to IconDrawer as p1.
    Box(modifier = modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit))
}

/**
 * The search: a field whose text filters the installed apps by label (hidden ones left out, as in
 * the apps panel), shown by AppGridBuilder's grid mode with the match in bold. An empty field lists
 * them all; a tap counts the launch and opens the app.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SearchPanel(modifier: Modifier) {
    val ctx = LocalContext.current
    val colors = LocalColors.current
    val query = remember { mutableStateOf("") }
    val system = LauncherAppsLoader.systemAppsStateSource.collectAsState().value
    val user = LauncherAppsLoader.userAppsStateSource.collectAsState().value
    // Read once while the panel stays in composition, so apps hidden meanwhile still show until it
    // is recreated.
    val hidden = remember { getHiddenApps(ctx) }
    // Recomputed on every recomposition. An empty query keeps every label, because any string
    // contains the empty string. For example, "ma" keeps both "Maps" and "Gmail".
    val matches = (system + user).filter { it.packageName !in hidden && it.label.contains(query.value, ignoreCase = true) }
        .sortedWith(AppComparator(0))
    // Grid mode is the search's; the section states are not read in it.
    val gridMode = remember { mutableStateOf(true) }
    Column(modifier.background(colors.background).padding(12.dp)) {
        Box(Modifier.fillMaxWidth().background(colors.surface, RoundedCornerShape(12.dp)).padding(horizontal = 20.dp, vertical = 14.dp)) {
            // The hint shares the Box with the field, so it sits under the cursor and disappears
            // with the first typed character.
            if (query.value.isEmpty()) Text(stringResource(R.string.shortcut_search), color = colors.textHint, fontSize = 17.sp)
            BasicTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), textStyle = TextStyle(colors.text, 17.sp),
                singleLine = true, cursorBrush = SolidColor(colors.text))
        }
        // The column count is read from preferences on each recomposition, defaulting to 4.
        LazyVerticalGrid(GridCells.Fixed(ctx.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getInt("app_list_columns", 4))) {
            // AppGridBuilder returns a function that is applied to this grid scope to add the
            // items. A tap goes to launchCounted, and the same gridMode state fills all three
            // state parameters.
            AppGridBuilder(matches, emptyList(), emptyList(), gridMode, query.value, AppLabelRegistry.labelsByPackage as Map<String, String>, ctx, { launchCounted(ctx, it) }, gridMode, gridMode)(this)
        }
    }
}
