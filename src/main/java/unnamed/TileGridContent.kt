/*
 * Lays out the home grid as rows of equal-width tiles inside a vertical scroll and picks one label
 * font size shared by every tile. Tile size comes from the available width and the column count.
 * All shown labels are gathered first, and the font shrinks until each label's longest word fits
 * the cell's text width. Each cell then draws a folder card, the hub tile or an app tile, and its
 * taps and long presses write to the passed-in states.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun BoxWithConstraintsScope.TileGridContent(
    columns: Int,
    maxTileWidth: Dp,
    itemCountState: androidx.compose.runtime.MutableState<Int>,
    apps: ArrayList<AppEntry>,
    itemsState: MutableState<List<ListItem>>,
    context: Context,
    editingState: MutableState<Folder?>,
    selectedIndexState: MutableState<Int>,
    highlightState: MutableState<Folder?>,
    hubState: MutableState<Boolean>,
    spanCountsState: MutableState<List<Int>>,
    iconLabelState: MutableState<String>,
) {
    val spacing = 10.dp
    // Example: maxWidth 360 dp with 3 columns gives (360 - 20) / 3 ≈ 113.3 dp, which is then
    // clamped up to 64 dp and down to maxTileWidth; the upper bound wins if maxTileWidth is below
    // 64 dp.
    val tileSize = ((maxWidth - spacing * (columns - 1)) / columns)
        .coerceAtLeast(64.dp)
        .coerceAtMost(maxTileWidth)
    val scroll = rememberScrollState()
    val labelList = ArrayList<String>()
    // Walks the same index range the grid draws, so only tiles that appear can shrink the font;
    // blank or missing labels are skipped.
    for (idx in 0 until itemCountState.value) {
        val item = itemsState.value.getOrNull(idx)
        val label: String? = when (item) {
            is AppTile -> {
                val entry = apps.firstOrNull { it.packageName == item.packageName }
                entry?.label?.takeUnless { it.isBlank() }
            }
            is Folder -> item.name.takeUnless { it.isBlank() }
            is EmptyLayoutSpec -> "Hub"
            else -> null
        }
        if (label != null) labelList.add(label)
    }
    // Unlike tileSize this width is not clamped: 113.3 dp from the example above leaves 89.3 dp
    // for text.
    val cellPixelWidth = (maxWidth - spacing * (columns - 1)) / columns - 16.dp - 8.dp
    val labelDensity = LocalDensity.current
    val measurer = rememberTextMeasurer()
    // Shrinks the label font until the longest word of every label fits into the tile's text width.
    val labelFontResolved = kotlin.run {
        // Larger tiles start from larger text: for example, a 113 dp tile falls in the 100 to 150
        // dp band and gets 20.
        val baseSp = when { tileSize < 100.dp -> 16f; tileSize < 150.dp -> 20f; tileSize < 200.dp -> 24f; else -> 28f }
        val scale = labelDensity.fontScale
        // Dividing by fontScale cancels the system font scale that sp applies at render time: base
        // 20 with scale 1.25 becomes 16 sp, which renders at the size 20 sp would have at scale 1.
        val scaledFontSp = baseSp / scale
        // ArrayList equality compares contents, so the fresh list built each recomposition only
        // re-measures when the labels, width or size actually change.
        remember(labelList, cellPixelWidth, scaledFontSp) {
            val availW = with(labelDensity) { cellPixelWidth.toPx() }
            val cand = labelList.mapNotNull { lbl ->
                val words = lbl.split(' ', '\u00A0')
                // The longest word is picked by character count, not measured width, and labels
                // are split on both normal and no-break spaces.
                val widest = words.maxByOrNull { it.length } ?: return@mapNotNull null
                val tr = measurer.measure(
                    widest,
                    TextStyle(fontSize = scaledFontSp.sp, fontFamily = AppTypography.fontFamily, letterSpacing = 0.5.sp)
                )
                // The size is scaled linearly to fit: at 20 sp, 200 px available and a word
                // measuring 250 px, this gives 16 sp. minOrNull then keeps the smallest value
                // across all labels.
                if (tr.size.width > 0) scaledFontSp * availW / tr.size.width else scaledFontSp
            }.minOrNull() ?: scaledFontSp
            // The result has a floor of 11 sp and never grows past the starting size. If that
            // starting size is itself under 11, it is used as is.
            cand.coerceAtLeast(11f).coerceAtMost(scaledFontSp).sp
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scroll),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        val rows = 0 until itemCountState.value
        // row is the index of each row's first item: 7 items in 3 columns start rows at 0, 3 and
        // 6.
        for (row in rows step columns) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(tileSize),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                for (colIdx in 0 until columns) {
                    val idx = row + colIdx
                    val cellMod = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                    // For the example above, indices 7 and 8 get weighted spacers, so the partial
                    // last row keeps its tiles at the same width as full rows.
                    if (idx >= itemCountState.value) {
                        Spacer(modifier = Modifier.weight(1f))
                    } else {
                        val item = itemsState.value.getOrNull(idx)
                        // A null item, when itemsState is shorter than the count, falls to the
                        // app-tile branch.
                        when (item) {
                            is Folder -> FolderTileCard(
                                item,
                                labelFontResolved,
                                { editingState.value = item },
                                { selectedIndexState.value = idx },
                                { vibrate2(context) },
                                { highlightState.value = item },
                                { newName -> renameFolder(context, itemsState, item, newName) },
                                modifier = cellMod
                            )
                            is EmptyLayoutSpec -> renderHubTile(
                                onClick = {
                                    hubState.value = true
                                },
                                onLongPress = onLongPress@{
                                    selectedIndexState.value = idx
                                },
                                tileSize = tileSize,
                                modifier = cellMod
                            )
                            else -> {
                                // Anything that is not an AppTile gets an empty token.
                                val tokenValue = (item as? AppTile)?.packageName ?: ""
                                val spanCountValue = spanCountsState.value.getOrElse(idx) { 0 }
                                // The global display mode overrides each tile's own value: TEXT
                                // gives 0, ICON gives 1, and any other mode uses this index's span
                                // count, or 0 when the list has no entry for it.
                                val modeInt: Int = when (getGlobalDisplayMode(context)) {
                                    "TEXT" -> 0
                                    "ICON" -> 1
                                    else -> spanCountValue
                                }
                                val onIconTapAction: (String) -> Unit = {
                                    iconLabelState.value = it
                                }
                                val onLabelDoubleTap = labelDoubleTapAction(tokenValue, context, onIconTapAction)
                                drawAppTile(
                                    token = tokenValue,
                                    apps = apps,
                                    globalMode = modeInt,
                                    onIconLongPressStart = { selectedIndexState.value = idx },
                                    onLabelDoubleTap = onLabelDoubleTap,
                                    tileSize = tileSize,
                                    labelFontSize = labelFontResolved,
                                    modifier = cellMod
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
