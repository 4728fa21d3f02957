package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Grid content (mode 0): the picked apps' cells and, under eight, the add cell. The untyped fields
 * are cast back per mode. The keyboard action of mode 1 (an activation code) is in
 * LazyGridContentActivationCode.kt, out of the build.
 */
@Suppress("UNCHECKED_CAST")
class LazyGridContent private constructor(
    val mode: Int,
    val productsState: MutableState<*>,
    val visibleState: MutableState<*>,
    val filterState: MutableState<*>,
    val context: Context,
    val payload: Any?,
    val theme: Any?,
    val callback: Any?,
) : Function1<Any?, Unit> {

    constructor(
        products: MutableState<*>,
        callback: ArrayList<*>,
        theme: LauncherColors,
        context: Context,
        loadApks: (Any?, Any?) -> Any?,
        visible: MutableState<*>,
        filter: MutableState<*>,
    ) : this(
        mode = 0,
        productsState = products,
        visibleState = visible,
        filterState = filter,
        context = context,
        payload = callback,
        theme = theme,
        callback = loadApks,
    )

    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                // In mode 0, payload, theme and callback hold the ArrayList, LauncherColors and
                // tap callback from the first constructor.
                val entries = payload as ArrayList<*>
                val colors = theme as LauncherColors
                val loader = callback as (Any?, Any?) -> Any?
                val scope = p1 as LazyGridScope
                // The item count and the list handed to the item content come from one read, so
                // they agree.
                val value = productsState.value as List<*>
                scope.items(
                    value.size,
                    null,
                    null,
                    { null },
                    LazyGridItemContent(value as List<String>, entries as ArrayList<AppEntry>, colors, context, loader, visibleState as MutableState<Boolean>, productsState as MutableState<Boolean>) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                // Extra grid cell while fewer than 8 entries are present
                if ((productsState.value as List<*>).size < 8) {
                    scope.item(
                        content = ComposeSlotLambda(colors, filterState as MutableState<Boolean>, visibleState) as @Composable LazyGridItemScope.() -> Unit,
                    )
                }
            }

        }
    }
}
