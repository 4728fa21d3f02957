package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

class GridContentBuilder(
    val primaryItems: List<String>,
    val secondaryItems: List<String>,
    val thirdItems: List<String>,
    val showPrimary: MutableState<Boolean>,
    val columns: Int,
    val title: String,
    val labels: Map<String, String>,
    val spacing: Float,
    val animationDurationMillis: Long,
    val cornerRadius: Float,
    val context: Context,
    val onSelect: (String) -> Unit,
    val stateHolder: CoroutineHolder,
    val gridState: LazyGridState,
    val expandedPrimary: MutableState<Boolean>,
    val expandedSecondary: MutableState<Boolean>
) : (LazyGridScope) -> Unit {
    /**
     * The primary list replaces both sections. Otherwise each section is a header followed by its
     * items.
     */
    override fun invoke(scope: LazyGridScope) {
        if (showPrimary.value) {
            scope.items(
                count = primaryItems.size,
                key = ListIndexKey(3, SemanticsClearer(5), primaryItems),
                contentType = GridItemKey(primaryItems, 4),
                itemContent = PrimaryGridItemsLambda(primaryItems, columns, title, labels, spacing, animationDurationMillis, cornerRadius, context, onSelect)
            )
        } else {
            // An empty section gets neither a header nor items.
            if (secondaryItems.isNotEmpty()) {
                // The header is placed whether or not the section is expanded, so the section can
                // always be reopened.
                scope.item(
                    span = SemanticsClearer(6),
                    content = GridHeaderContent(0, stateHolder, gridState, expandedPrimary)
                )

                // Section items are only listed while the section header is expanded.
                if (LauncherUi.readPrimaryExpanded(expandedPrimary)) {
                    scope.items(
                        count = secondaryItems.size,
                        key = ListIndexKey(4, SemanticsClearer(7), secondaryItems),
                        contentType = GridItemKey(secondaryItems, 5),
                        itemContent = LazyGridItemsLambda(secondaryItems, labels, spacing, animationDurationMillis, cornerRadius, context, onSelect, 0)
                    )
                }
            }

            // Placed after the first section, so these items always follow it in the grid.
            if (thirdItems.isNotEmpty()) {
                scope.item(
                    span = SemanticsClearer(8),
                    content = GridHeaderContent(1, stateHolder, gridState, expandedSecondary)
                )

                // This section has its own flag, so each section opens and collapses independently
                // of the other.
                if (LauncherUi.readSecondaryExpanded(expandedSecondary)) {
                    scope.items(
                        count = thirdItems.size,
                        key = ListIndexKey(2, SemanticsClearer(9), thirdItems),
                        contentType = GridItemKey(thirdItems, 3),
                        itemContent = LazyGridItemsLambda(thirdItems, labels, spacing, animationDurationMillis, cornerRadius, context, onSelect, 1)
                    )
                }
            }
        }
    }
}
