/*
 * Builds the items of a lazy apps grid and is invoked as the LazyGridScope content lambda. When
 * showPrimary is true, it lists primaryItems as plain cells through GridItemContent. Otherwise it
 * emits up to two sections, each with a full-width header from GridHeaderContent, followed by its
 * cells from LazyGridItemsLambda, tagged 0 for the first section and 1 for the second. Each header
 * shares its MutableState with the flag check that decides whether its cells are listed. A header
 * launches a scroll coroutine on stateHolder only when that state changes after the header was
 * first composed.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
class GridContentBuilder(
    val primaryItems: List<AppEntry>,
    val secondaryItems: List<AppEntry>,
    val thirdItems: List<AppEntry>,
    val showPrimary: MutableState<Boolean>,
    val columns: Int,
    val title: String,
    val labels: Map<String, String>,
    val spacing: Float,
    val animationDurationMillis: Long,
    val cornerRadius: Float,
    val context: Context,
    val onSelect: (Any?) -> Any?,
    val stateHolder: CoroutineScope,
    val gridState: LazyGridState,
    val expandedPrimary: MutableState<Boolean>,
    val expandedSecondary: MutableState<Boolean>
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        if (showPrimary.value) {
            // The count is the list size, so GridItemContent is asked for each index from 0 to
            // primaryItems.size - 1 of the list it was given.
            scope.items(
                count = primaryItems.size,
                itemContent = GridItemContent(primaryItems, columns, title, labels, spacing, animationDurationMillis, cornerRadius, context, onSelect) as @Composable LazyGridItemScope.(Int) -> Unit
            )
        } else {
            // An empty section emits nothing, not even its header, so its toggle cannot be
            // reached.
            if (secondaryItems.isNotEmpty()) {
                // maxLineSpan makes the header fill a whole row whatever the column count, so the
                // cells after it start on a fresh line.
                scope.item(
                    span = { GridItemSpan(maxLineSpan) },
                    content = GridHeaderContent(0, stateHolder, gridState, expandedPrimary) as @Composable LazyGridItemScope.() -> Unit
                )

                // Section items are only listed while the section header is expanded.
                if (LauncherUi.readSystemSectionFlag(expandedPrimary)) {
                    scope.items(
                        count = secondaryItems.size,
                        itemContent = LazyGridItemsLambda(secondaryItems, labels, spacing, animationDurationMillis, cornerRadius, context, onSelect, 0) as @Composable LazyGridItemScope.(Int) -> Unit
                    )
                }
            }

            if (thirdItems.isNotEmpty()) {
                scope.item(
                    span = { GridItemSpan(maxLineSpan) },
                    content = GridHeaderContent(1, stateHolder, gridState, expandedSecondary) as @Composable LazyGridItemScope.() -> Unit
                )

                // Same pattern as the first section, but kind 1 and expandedSecondary are used for
                // the header and the cells.
                if (LauncherUi.readAppsSectionFlag(expandedSecondary)) {
                    scope.items(
                        count = thirdItems.size,
                        itemContent = LazyGridItemsLambda(thirdItems, labels, spacing, animationDurationMillis, cornerRadius, context, onSelect, 1) as @Composable LazyGridItemScope.(Int) -> Unit
                    )
                }
            }
        }
    }
}

/**
 * A section header of the apps grid (SectionHeaderLambda: kind 0 system, else apps). Opening or
 * closing it also scrolls the grid a little, with ScrollPulseCoroutine of the same kind.
 */
@Suppress("UNCHECKED_CAST")
class GridHeaderContent(val kind: Int, val stateHolder: CoroutineScope, val gridState: LazyGridState, val expanded: MutableState<Boolean>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // The header and its effect run inside this lambda, which is called with the composer
        // passed in and 0 as the changed flags; the incoming changed value is ignored.
        val content: @Composable () -> Unit = {
            (SectionHeaderLambda(expanded, kind) as @Composable LazyGridItemScope.() -> Unit)(scope as LazyGridItemScope)
            val shown = remember { booleanArrayOf(expanded.value) }
            LaunchedEffect(expanded.value) {
                // shown[0] is the value seen when the effect last ran, kept across recompositions
                // by remember, so the first run finds them equal and does not scroll. For example,
                // if the header starts closed and is opened, the effect reruns and finds false
                // against true, so it launches the scroll.
                if (shown[0] != expanded.value) stateHolder.launch(block = ScrollPulseCoroutine(gridState, null, kind) as suspend CoroutineScope.() -> Unit)
                // Recording the current value means the next toggle is compared against it rather
                // than against the first value.
                shown[0] = expanded.value
            }
        }
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        // The signature returns Any?, so Unit is returned explicitly.
        return Unit
    }
}
