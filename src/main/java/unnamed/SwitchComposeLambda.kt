package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.e
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shared body of several composable lambdas; `switch` selects which one runs.
class SwitchComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val switch: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any switch value other than 0 or 1 falls through to the row branch, so an unknown value
        // never throws here but renders a row.
        when (switch) {
            0 -> {
                val modifier = first as Modifier
                val visible = second as MutableState<Boolean?>
                val content = third as (Composer, Int) -> Unit
                val provider = fourth as BasicTextContextMenuProvider
                val composer = p1 as Composer
                val changed = p2 as Int
                return e(modifier, visible, content, provider, composer, changed)
            }
            1 -> {
                val column = this.first as Folder
                val context = this.second as Context
                val isTablet = this.third as ColorScheme2
                val fgArgb = this.fourth as () -> Unit
                val background = p1 as Composer
                val editMode = p2 as Int
                // The body is skipped only when the low two bits of the changed mask equal 2. Bit
                // 0 is passed separately as the second argument.
                if (background.shouldExecute((editMode and 3) != 2, editMode and 1)) {
                    // Each traceEventStart is paired with the traceEventEnd below. Both are
                    // guarded by the same check, so the pair stays balanced.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1534524879,
                            editMode,
                            -1,
                            "com.telnoza.launcher.FolderOverlay.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BureauScreen.kt:1562)"
                        )
                    }
                    // The add tile shows only while the folder holds fewer apps than the cap. The
                    // cap is 10 when hasPremiumTier returns true and 6 otherwise, so 6 apps
                    // without it gives the spacer.
                    if (column.apps.size < (if (TierScreens.hasPremiumTier(context)) {
                            10
                        } else {
                            6
                        })
                    ) {
                        // The two branches use different replace-group keys, so each keeps its own
                        // slot state. Each start must be closed by endReplaceGroup before leaving
                        // the branch.
                        background.startReplaceGroup(601310921)
                        val sized = Modifier.size(48.dp)
                        // Clipping comes before background and border, so the fill is drawn inside
                        // the rounded shape.
                        val clipped = Carve.clip(sized, 13.0f)
                        val filled = clipped.background(isTablet.surface)
                        val bordered = LayoutHelpers.border(13.0f, filled, 1.dp, isTablet.outline)
                        val clickable = bordered.clickable(onClick = fgArgb)
                        val boxMeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                        val key = background.compositeKeyHashCode.hashCode()
                        val compositionLocalMap = background.currentCompositionLocalMap
                        val materialized = background.materializeModifier(clickable)
                        val companion = ComposeUiNode.Companion
                        val constructor = companion.Constructor
                        // A node can only be emitted when the composer has an applier.
                        if (background.applier == null) {
                            invalidApplier()
                        }
                        background.startReusableNode()
                        // On first composition a new node is created. On recomposition the
                        // existing node is reused in place.
                        if (background.inserting) {
                            background.createNode(constructor)
                        } else {
                            background.useNode()
                        }
                        val updater = Updater<ComposeUiNode>(background)
                        // The measure policy and composition locals are set before the modifier
                        // and composite key hash are applied.
                        NodeSetter.setMeasurePolicyAndLocals(companion, updater, boxMeasurePolicy, updater, compositionLocalMap)
                        updater.set(materialized, CompositeKeySetter.setCompositeKeyHash(companion, updater, key, updater))
                        // The Text is emitted before endNode, so it becomes the child of the box
                        // node.
                        Text(
                            text = "+",
                            color = isTablet.onSurface,
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Light
                        )
                        background.endNode()
                        background.endReplaceGroup()
                    } else {
                        background.startReplaceGroup(601786833)
                        // The spacer keeps the same 48.dp footprint, so the layout does not shift
                        // when the tile is hidden.
                        Spacer(Modifier.size(48.dp))
                        background.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the body is skipped, the slot table must still be advanced past this
                    // group.
                    background.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val modifier = first as Modifier
                val context = this.second as RoundedCornerShape
                val text = this.third as ColorScheme2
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
                    val vertical = Arrangement.spacedBy(4.dp)
                    // The modifier order is fixed: clip before background keeps the 8% tint inside
                    // the shape, and padding after background insets the children by 4.dp while
                    // the tint still fills the edge.
                    val padded = modifier
                        .fillMaxWidth()
                        .clip(context)
                        .background(text.onSurface.copy(alpha = 0.08f))
                        .padding(4.dp)
                    val rowMeasurePolicy = rowMeasurePolicy(vertical, Alignment.Top)
                    val key = composer.compositeKeyHashCode.hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(padded)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    NodeSetter.setMeasurePolicyAndLocals(companion, updater, rowMeasurePolicy, updater, compositionLocalMap)
                    updater.set(materialized, CompositeKeySetter.setCompositeKeyHash(companion, updater, key, updater))
                    // The content runs between startReusableNode and endNode, so whatever it emits
                    // becomes children of the row.
                    trackShape.invoke(RowScopeInstance, composer, 6)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
