package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds either grid content (mode 0) or a keyboard action (mode 1). The untyped fields are cast
 * back per mode, so each constructor must store the types its branch casts to.
 */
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
        theme: ColorScheme2,
        context: Context,
        loadApks: LoadApksCallback,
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

    constructor(
        context: Context,
        payload: Callback,
        productsState: MutableState<*>,
        visibleState: MutableState<*>,
        filterState: MutableState<*>,
        theme: MutableState<*>,
        callback: MutableState<*>,
    ) : this(
        mode = 1,
        productsState = productsState,
        visibleState = visibleState,
        filterState = filterState,
        context = context,
        payload = payload,
        theme = theme,
        callback = callback,
    )

    override fun invoke(p1: Any?) {
        when (this.mode) {
            0 -> {
                // In mode 0, payload, theme and callback hold the ArrayList, ColorScheme2 and
                // LoadApksCallback from the first constructor.
                val entries = payload as ArrayList<*>
                val colors = theme as ColorScheme2
                val loader = callback as LoadApksCallback
                val scope = p1 as LazyGridScope
                // The item count and the list handed to the item content come from one read, so
                // they agree.
                val value = productsState.value as List<*>
                val contentType = GridItemKey(value, 13)
                scope.items(
                    value.size,
                    null,
                    null,
                    contentType,
                    composableLambdaInstance(
                        -1117249557,
                        true,
                        LazyGridItemContent(value, entries, colors, context, loader, visibleState, productsState),
                    ),
                )
                // Extra grid cell while fewer than 8 entries are present
                if ((productsState.value as List<*>).size < 8) {
                    scope.item(
                        content = composableLambdaInstance(
                            -1081725652,
                            true,
                            ComposeSlotLambda(colors, filterState, visibleState),
                        ),
                    )
                }
            }

            else -> {
                // In mode 1 the receiver is only cast, and a non-KeyboardActionScope throws
                // ClassCastException. All work goes to activateCode with the stored states.
                p1 as KeyboardActionScope
                ActivateCodeHelper.activateCode(
                    context,
                    payload as Callback,
                    productsState as MutableState<Any?>,
                    visibleState as MutableState<Any?>,
                    filterState as MutableState<Any?>,
                    theme as MutableState<Any?>,
                    callback as MutableState<Any?>
                )
            }
        }
    }
}
