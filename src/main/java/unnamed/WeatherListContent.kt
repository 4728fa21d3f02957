/*
 * Builds the rows of a lazy list for a weather city screen, as a function object applied to a
 * LazyListScope. A header row always comes first. Without cities only one section row follows;
 * otherwise a search field, fixed rows and sections come before two blocks of results. The city
 * block shows only while the query is blank, and in that case the entries block drops featured
 * entries so they are not listed twice. ShortcutItemContent renders each block over its own list,
 * with onItemClick passed through.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusRequester

public final class WeatherListContent(
    val hasCities: Boolean,
    val cities: List<Any?>,
    val entries: List<Any?>,
    val headerState: HeaderState,
    val colors: LauncherColors,
    val context: Context,
    val focusRequester: FocusRequester,
    val query: MutableState<String>,
    val onItemClick: (Any?) -> Unit) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = composableLambdaInstance(-308123197, true, HeaderItemContent(headerState, colors, context, 5)))

        if (!this.hasCities) {
            scope.item(content = composableLambdaInstance(-2143153016, true, SectionItemContent(colors, context, 0)))
        } else {
            // Search Field
            scope.item(content = composableLambdaInstance(-1687975636, true, SearchFieldContent(colors, context, focusRequester, query, 1)))
            scope.item(content = WeatherListSingletons.afterSearchField)
            scope.item(content = composableLambdaInstance(-1215635990, true, SectionItemContent(colors, context, 1)))
            scope.item(content = WeatherListSingletons.beforeResults)

            // With a blank query and at least one city, the cities come first, wrapped by two
            // section rows.
            val blankQuery = query.value.isBlank()
            if (blankQuery && !cities.isEmpty()) {
                scope.item(content = composableLambdaInstance(79926961, true, SectionItemContent(colors, context, 2)))
                // The third argument fills the contentType parameter of items, and key is null, so
                // rows are keyed by position.
                scope.items(cities.size, null, GridItemKey(cities, 15), composableLambdaInstance(802480018, true, ShortcutItemContent(cities, colors, context, onItemClick, 0)))
                scope.item(content = composableLambdaInstance(-896802662, true, SectionItemContent(colors, context, 3)))
            }

            var visibleResults = entries
            if (entries.isEmpty()) {
                // The empty-state section appears only when entries itself is empty, not when
                // filtering removes every entry.
                scope.item(content = composableLambdaInstance(316096784, true, SectionItemContent(colors, context, 4)))
            } else {
                // Entries already listed above are left out
                if (query.value.isBlank() && !cities.isEmpty()) {
                    // The cast requires every entry here to be a ListEntry. If all entries are
                    // featured, no rows are added below.
                    visibleResults = entries.filter { !(it as ListEntry).featured }
                }
                scope.items(visibleResults.size, null, GridItemKey(visibleResults, 16), composableLambdaInstance(802480018, true, ShortcutItemContent(visibleResults, colors, context, onItemClick, 1)))
            }
        }
    }
}
