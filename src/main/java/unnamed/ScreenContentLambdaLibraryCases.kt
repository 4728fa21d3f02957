// Compose library lambda bodies of ScreenContentLambda's merged class (kinds 0 to 2, 4 to 9, 11, 12,
// 14 and 15), kept out of the build: they call members no served package exposes. The app's kinds
// are in ScreenContentLambda.kt.

package unnamed

import android.content.Context

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.serialization.SerializableSaverKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/**
 * Each instance fixes one kind and two captured values when built, and invoke supplies the two
 * call-time arguments. first and second are held as Any? and cast only inside invoke. So a kind
 * paired with the wrong captured values still constructs, and fails with ClassCastException on its
 * first call.
 */
class ScreenContentLambdaLibraryCases(val kind: Int, val first: Any?, val second: Any?) : ComposableContent {
    override operator fun invoke(o: Any?, o1: Any?): Any? {
        val kind = this.kind
        val second = this.second
        val first = this.first
        // Kinds 3, 10 and 13, and any value outside 0 to 15, match no branch and reach the final
        // return null instead of throwing.
        when (kind) {
            // The nullable casts (Float?, and below Composer? and Int?) let a null argument
            // through. Casts to non-null types such as SubcomposeMeasureScope or Constraints throw
            // when handed null.
            0 -> return AnchoredDraggableKt.f(
                first as AnchoredDragScope,
                second as DragAction,
                o as Float?,
                o1 as Float?
            )

            1 -> return BasicTooltipKt.g(
                first as String,
                second as ComposableContent,
                o as Composer?,
                o1 as Int?
            )

            // Kinds 2 and 9 take the same call-time pair, a SubcomposeMeasureScope and
            // Constraints, and differ only in what first and second must hold.
            2 -> return BoxWithConstraintsKt.c(
                first as MeasurePolicy,
                second as ScopedContent,
                o as SubcomposeMeasureScope,
                o1 as Constraints
            )

            // second is passed on uncast, so any value is accepted for it. The MovableContent cast
            // checks only the raw type, because its type argument is erased at runtime.
            4 -> return ComposerImpl.c(
                first as MovableContent<Any?>,
                second,
                o as Composer?,
                o1 as Int?
            )

            // o is cast to Int? here, and o1 is forwarded as it came, with no check at all.
            5 -> return ComposerImplKt.b(
                first as RememberManager,
                second as SlotWriter,
                o as Int?,
                o1
            )

            6 -> return DefaultTextContextMenuDropdownProvider_androidKt.f(
                first as TextContextMenuDataProvider,
                second as TextContextMenuSession,
                o as Composer?,
                o1 as Int?
            )

            // Kinds 7 and 8 differ only in the arrangement's direction and the function called. A
            // Vertical arrangement given to kind 7 fails the cast.
            7 -> return LazyGridDslKt.f(
                first as GridCells,
                second as Arrangement.Horizontal,
                o as Density,
                o1 as Constraints
            )

            8 -> return LazyGridDslKt.e(
                first as GridCells,
                second as Arrangement.Vertical,
                o as Density,
                o1 as Constraints
            )

            9 -> return LazyLayoutKt.f(
                first as LazyLayoutItemContentFactory,
                second as LazyLayoutMeasurePolicy,
                o as SubcomposeMeasureScope,
                o1 as Constraints
            )

            // Unlike kinds 1, 4 and 6, o is cast to a non-null Composer, so a null o throws here.
            11 -> return SelectionContainerKt.g(
                first as ComposableContent,
                second as SelectionManager,
                o as Composer,
                o1 as Int?
            )

            // o1 is forwarded without a cast, as in kind 5.
            12 -> return SerializableSaverKt.b(
                first as n20,
                second as SaverConfig,
                o as SaverScope,
                o1
            )

            // The Context comes from o1 and the builder scope from o, the reverse of the argument
            // order used elsewhere. Kind 15 does the same.
            14 -> return TextFieldSelectionManager_androidKt.l(
                first as TextFieldSelectionManager,
                second as CoroutineScope,
                o1 as Context,
                o as TextContextMenuBuilderScope
            )

            15 -> return TextFieldSelectionState_androidKt.b(
                first as TextFieldSelectionState,
                second as CoroutineScope,
                o1 as Context,
                o as TextContextMenuBuilderScope
            )
        }
        // Only unmatched kinds get here, because every branch above returns directly.
        return null
    }
}
