/*
 * Shows a folder's apps as a scrollable grid of cells, each placed by offset, and lets the user
 * drag a cell to reorder it or drag it upward to mark it for removal. FolderGridContent runs as
 * the content of a BoxWithConstraints. It reads the ordered keys from apps, and its gesture
 * callbacks write drag progress into the mutable states passed in, which each cell then reads back
 * to draw itself. A drag start seeds those states, and each drag step moves the offset and
 * recomputes the hovered slot. Drag end passes any reordered list to onMove and clears the drag
 * state, but leaves dragKey set so the removal prompt stays up.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

import com.telnoza.launcher.R

import java.util.ArrayList

import kotlin.math.roundToInt

/**
 * dragKey holds the key of the cell that shows the removal prompt. draggedKey holds the cell that
 * is lifted now. dragOffset is that cell's total finger travel in pixels, and hoverIndex and
 * targetIndex both get the grid slot under its centre. Tapping the grid background clears dragKey.
 * Tapping a cell calls onRemove if that cell is marked, otherwise onSelect.
 */
internal class FolderGridContent(
    private val density: Density,
    private val apps: State<List<String>>,
    private val dragKey: MutableState<String?>,
    private val appInfos: ArrayList<AppEntry>,
    private val colors: LauncherColors,
    private val onSelect: (String?) -> Unit,
    private val onRemove: (String) -> Unit,
    private val onMove: (List<String>) -> Unit,
    private val draggedKey: MutableState<String?>,
    private val hoverIndex: MutableState<Int?>,
    private val dragOffset: MutableState<Offset?>,
    private val targetIndex: MutableState<Int?>,
    private val tint: ColorFilter?
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // The same radius is used as dp for both the clip and the border shape, so the background
        // and the outline share their corners.
        val radius = colors.cornerRadius

       // Wide containers get three columns. At a 360dp width with two columns, cellSize is (360 -
       // 8) / 2 = 176dp.
       val columns = if (scope.maxWidth >= 560.dp) 3 else 2
       val gap = 8.dp
       val cellSize = (scope.maxWidth - gap * (columns - 1)) / columns
       val gapPx = with(density) { gap.toPx() }
       val cellPx = with(density) { cellSize.toPx() }
       // Ceiling division: 5 apps in 2 columns gives (5 + 1) / 2 = 3 rows, and the height is 8 * 2
       // + 176 * 3 = 544dp. With no apps, rows is 0 and the clamp keeps the gap term from going
       // negative.
       val rows = (apps.value.size + columns - 1) / columns
       val gridHeight = gap * (rows - 1).coerceAtLeast(0) + cellSize * rows

        val scrollState = rememberScrollState()
        Box(Modifier.fillMaxSize().verticalScroll(scrollState), Alignment.TopStart) {
            // This box needs an explicit height because its children are placed with offset, which
            // does not give it a size, and the scroll range comes from this height.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(gridHeight)
                    .pointerInput(dragKey.value) {
                        // The detector restarts whenever the mark changes, and a tap on the grid
                        // background drops the removal mark.
                        detectTapGestures { dragKey.value = null }
                    },
                Alignment.TopStart
            ) {
                // Cells are laid out row by row. With 2 columns, index 3 goes to column 1, row 1,
                // at left = cellPx + gapPx and top = cellPx + gapPx.
                apps.value.forEachIndexed { index, key ->
                   val column = index % columns
                   val row = index / columns
                   val left = column * (cellPx + gapPx)
                   val top = row * (cellPx + gapPx)
                    // isTarget marks the slot the lifted cell hovers over, but never the lifted
                    // cell itself.
                    val isDragging = draggedKey.value == key
                    val isTarget = hoverIndex.value == index && draggedKey.value != null && !isDragging
                    val isCancelTarget = dragKey.value == key
                    // This is a linear search per cell. A key with no matching AppEntry falls back
                    // to labelFromKey.
                    val info = appInfos.firstOrNull { it.packageName == key }
                   val label = info?.label ?: labelFromKey(key)
                   val icon = AppLabelRegistry.loadIcon(key)
                    Box(
                        modifier = Modifier
                            .size(cellSize)
                            .offset {
                                // Only the lifted cell follows the finger. The offset lambda reads
                                // dragOffset when the cell is placed, so each move shifts the cell
                                // from its grid slot.
                                val off = if (isDragging) dragOffset.value ?: Offset.Zero else Offset.Zero
                                IntOffset((left + off.x).roundToInt(), (top + off.y).roundToInt())
                            }
                            .zIndex(if (isDragging) 2f else 0f)
                            .graphicsLayer {
                               // The lifted cell grows a little and the hovered target shrinks a
                               // little, so the drop slot is visible beneath it.
                               val scale = when {
                                   isDragging -> 1.06f
                                   isTarget -> 0.96f
                                   else -> 1f
                               }
                                scaleX = scale
                                scaleY = scale
                                alpha = if (isDragging) 0.86f else 1f
                                shadowElevation = if (isDragging) 24f else 0f
                            }
                            .clip(RoundedCornerShape(radius.dp))
                            .background(when {
                                // The removal mark wins over the target highlight, so a marked
                                // cell always shows the danger tint.
                                isCancelTarget -> colors.danger.copy(alpha = 0.12f)
                                isTarget -> colors.accent.copy(alpha = 0.09f)
                                else -> colors.surface
                            })
                            .border(
                                1.5.dp,
                                when {
                                    isCancelTarget -> colors.danger
                                    isTarget || isDragging -> colors.accent
                                    else -> colors.border
                                },
                                RoundedCornerShape(radius.dp)
                            )
                            .clickable { if (isCancelTarget) onRemove(key) else onSelect(key) }
                           .pointerInput(key) {
                               // startIndex is shared by the callbacks below. It is reset only
                               // when this block restarts, which happens when the cell's key
                               // changes.
                               var startIndex = 0
                               // onDragStart falls back to slot 0 if the key is missing, and sets
                               // dragOffset to zero, which the !! reads below rely on. On each
                               // step, the cell is marked for removal while its total offset is
                               // more than 0.72 cells upward and within 1.7 cells sideways. With
                               // cellPx 400, that means above -288px and between -680px and 680px.
                               // onDragEnd moves the key with removeAt and add: [a, b, c, d] from
                               // 0 to 2 becomes [b, c, a, d].
                               detectDragGestures(
                                   onDragStart = {
                                       startIndex = apps.value.indexOf(key).coerceAtLeast(0)
                                       dragKey.value = key
                                       draggedKey.value = key
                                       dragOffset.value = Offset.Zero
                                       hoverIndex.value = startIndex
                                       targetIndex.value = startIndex
                                   },
                                   onDragCancel = {
                                       dragKey.value = null
                                       draggedKey.value = null
                                       dragOffset.value = null
                                       hoverIndex.value = null
                                   },
                                   // A cell lifted onto the removal prompt keeps its mark, so a
                                   // tap on the prompt takes the app out.
                                   onDragEnd = {
                                       val from = apps.value.indexOf(key).takeIf { it >= 0 } ?: startIndex
                                       val to = hoverIndex.value?.coerceIn(0, apps.value.lastIndex) ?: from
                                      if (to != from) onMove(apps.value.toMutableList().apply { add(to, removeAt(from)) })
                                       draggedKey.value = null
                                       dragOffset.value = null
                                       hoverIndex.value = null
                                   }
                               ) { change, drag ->
                                   change.consume()
                                   // Dragging well above the cell marks the app for removal
                                   dragKey.value = if (
                                       dragOffset.value!!.y + drag.y < -cellPx * 0.72f &&
                                       dragOffset.value!!.x + drag.x <= cellPx * 1.7f &&
                                       dragOffset.value!!.x + drag.x >= -cellPx * 1.7f
                                   ) key else null
                                   // The offset grows by each step's delta, so it always holds the
                                   // full travel since drag start.
                                   dragOffset.value = dragOffset.value!! + drag
                                   val dragged = dragOffset.value!!
                                   // This is the lifted cell's centre in grid pixels: the start
                                   // slot's corner, plus the travel, plus half a cell. With cellPx
                                   // 400, gapPx 20, startIndex 0 and 300px of travel, sourceX is
                                   // 500, and 500 / 420 truncates to column 1.
                                   val sourceX = (startIndex % columns) * (cellPx + gapPx) + dragged.x + cellPx / 2f
                                   val sourceY = (startIndex / columns) * (cellPx + gapPx) + dragged.y + cellPx / 2f
                                   val nextColumn = (sourceX / (cellPx + gapPx)).toInt().coerceIn(0, columns - 1)
                                   // The row has no upper limit here. Above the grid, the negative
                                   // quotient truncates toward zero, and the clamp keeps it at 0.
                                   val nextRow = (sourceY / (cellPx + gapPx)).toInt().coerceAtLeast(0)
                                  // A slot past the last app is clamped onto it. With 5 apps, row
                                  // 3 and column 0 give slot 6, which becomes 4.
                                  val next = (nextRow * columns + nextColumn).coerceIn(0, apps.value.lastIndex)
                                  // hoverIndex drives both the target highlight and the drop slot
                                  // read in onDragEnd.
                                  hoverIndex.value = next
                                  targetIndex.value = next
                              }
                          },
                        contentAlignment = Alignment.Center
                    ) {
                        // While a cell is marked, the removal prompt replaces its icon and label,
                        // and tapping it calls onRemove.
                        if (isCancelTarget) {
                            Column(
                               verticalArrangement = Arrangement.spacedBy(6.dp),
                               horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text("✕", color = colors.danger, fontSize = 26.sp, fontWeight = FontWeight.Light)
                                Text(
                                    stringResource(R.string.folder_remove_app),
                                    color = colors.danger,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    textAlign = TextAlign.Center
                                )
                            }
                        } else {
                            // This is the normal cell content. Long labels are cut to two lines
                            // with an ellipsis.
                            Column(
                                Modifier.padding(8.dp),
                                Arrangement.spacedBy(6.dp),
                                Alignment.CenterHorizontally
                            ) {
                                // The icon is optional: when loadIcon returns null, the cell shows
                                // only the label. The same tint filter is applied to every icon.
                                icon?.let { Image(it, null, Modifier.size(46.dp), colorFilter = tint) }
                                Text(
                                    label,
                                    color = colors.text,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Medium,
                                    textAlign = TextAlign.Center,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
