// The keyboard action of LazyGridContent (mode 1): an activation code sent through
// ActivateCodeHelper, a licence path. Kept out of the build: no key and no licence service exist
// here, and nothing builds this mode. Mode 0 is in LazyGridContent.kt.

package unnamed

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState

/**
 * Holds one keyboard action's arguments until invoke passes them on; the lambda and the states are
 * kept as loose types and cast back at call time.
 */
class LazyGridContentActivationCode private constructor(
    val mode: Int,
    val productsState: MutableState<*>,
    val visibleState: MutableState<*>,
    val filterState: MutableState<*>,
    val context: Context,
    val payload: Any?,
    val theme: Any?,
    val callback: Any?,
) : Function1<Any?, Unit> {

    /**
     * The only public constructor, and it always sets mode to 1; the payload lambda is stored as
     * Any? and recovered by a cast in invoke.
     */
    constructor(
        context: Context,
        payload: () -> Any?,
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
        // Only an else branch exists, so every mode takes this path; a null receiver also fails
        // the cast, because the target type is non-null.
        when (this.mode) {
            else -> {
                // In mode 1 the receiver is only cast, and a non-KeyboardActionScope throws
                // ClassCastException. All work goes to activateCode with the stored states.
                p1 as KeyboardActionScope
                // These casts check only that each value is a function or a MutableState; the type
                // argument is erased and not checked.
                ActivateCodeHelper.activateCode(
                    context,
                    payload as () -> Any?,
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
