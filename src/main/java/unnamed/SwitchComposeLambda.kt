/*
 * Renders one of two composable bodies, picked by the switch value fixed at construction, using
 * the four constructor values as that body's inputs. Compose calls invoke with the current
 * Composer and a change mask. Switch 1 emits a 48 dp "+" tile or an equally sized blank slot,
 * depending on how many apps the Folder holds. Every other value emits a full-width tinted Row
 * whose children come from a caller-supplied RowScope lambda. Each body brackets its work with
 * optional trace events and skips to the end of its group when the composer allows skipping.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shared body of several composable lambdas; `switch` selects which one runs. Switch 0, the body
// of a Compose library lambda, is left out. The nodes are emitted through the public layouts (Box,
// Row), run by a composable lambda on the composer handed in.
@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
class SwitchComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switch: Int
) : (Any?, Any?) -> Any? {
    /**
     * p1 must be the Composer and p2 an Int change mask, and the four fields are cast by position,
     * so a field whose type does not match the chosen branch throws ClassCastException here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any switch value other than 1 falls through to the row branch, so an unknown value never
        // throws here but renders a row.
        when (switch) {
            1 -> {
                val column = this.first as Folder
                val context = this.second as Context
                val isTablet = this.third as LauncherColors
                val fgArgb = this.fourth as () -> Unit
                val background = p1 as Composer
                val editMode = p2 as Int
                // The body is skipped only when shouldExecute returns false; that call is given
                // whether the low two bits of editMode differ from 2, and the lowest bit.
                if (background.shouldExecute((editMode and 3) != 2, editMode and 1)) {
                    // traceEventStart runs only while a trace is active, and the matching
                    // traceEventEnd below is guarded the same way, so the two stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1534524879,
                            editMode,
                            -1,
                            "com.telnoza.launcher.FolderOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BureauScreen.kt:1562)"
                        )
                    }
                    // The app limit is 10 when hasPremiumTier returns true and 6 otherwise. With 8
                    // apps and no premium tier, 8 < 6 is false and the spacer is shown; with
                    // premium, 8 < 10 is true and the "+" tile appears.
                    if (column.apps.size < (if (TierScreens.hasPremiumTier(context)) {
                            10
                        } else {
                            6
                        })
                    ) {
                        // The two branches use different replace-group keys, so switching between
                        // the tile and the spacer replaces that group's content instead of reusing
                        // the other branch's nodes.
                        background.startReplaceGroup(601310921)
                        val sized = Modifier.size(48.dp)
                        // Clipping comes before background and clickable, so the fill and the
                        // click indication stay inside the 13 dp rounded shape, and the border
                        // follows the same shape.
                        val clipped = sized.clip(RoundedCornerShape(13.dp))
                        val filled = clipped.background(isTablet.surface)
                        val bordered = filled.border(1.dp, isTablet.border, RoundedCornerShape(13.dp))
                        val clickable = bordered.clickable(onClick = fgArgb)
                        // The Text is the child of the box node.
                        val box: @Composable () -> Unit = {
                            Box(clickable, contentAlignment = Alignment.Center) {
                                Text(
                                    text = "+",
                                    color = isTablet.text,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Light
                                )
                            }
                        }
                        (box as (Composer, Int) -> Unit)(background, 0)
                        background.endReplaceGroup()
                    } else {
                        background.startReplaceGroup(601786833)
                        // The spacer has the same 48 dp size as the tile, so the slot keeps its
                        // place in the layout when adding is not allowed.
                        val spacer: @Composable () -> Unit = { Spacer(Modifier.size(48.dp)) }
                        (spacer as (Composer, Int) -> Unit)(background, 0)
                        background.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping leaves the content emitted last time in place.
                    background.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modifier = first as Modifier
                val context = this.second as RoundedCornerShape
                val text = this.third as LauncherColors
                val trackShape = this.fourth as (RowScope, Composer, Int) -> Unit
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1592423639,
                            changed,
                            -1,
                            "com.telnoza.launcher.SegTrack.<anonymous> (BureauScreen.kt:4284)"
                        )
                    }
                    // Passed to Row as its horizontal arrangement, it puts 4 dp between the row's
                    // children.
                    val vertical = Arrangement.spacedBy(4.dp)
                    // Clip precedes background, so the 8% tint of the text colour follows the
                    // shape; padding comes last, so the 4 dp inset sits inside the tinted area.
                    val padded = modifier
                        .fillMaxWidth()
                        .clip(context)
                        .background(text.text.copy(alpha = 0.08f))
                        .padding(4.dp)
                    // The content runs inside the row, so whatever it emits becomes children of the
                    // row.
                    val row: @Composable () -> Unit = {
                        Row(padded, vertical, Alignment.Top) { trackShape.invoke(this, currentComposer, 6) }
                    }
                    (row as (Composer, Int) -> Unit)(composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // As in the first branch, skipping keeps the row emitted on the previous pass.
                    composer.skipToGroupEnd()
                }
                // The function type returns Any?, so Unit is returned explicitly.
                return Unit
            }
        }
    }
}
