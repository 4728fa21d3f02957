// Kinds of LambdaDispatch's merged class kept out of the build: the Compose library lambda bodies
// (kinds 0, 1, 10 to 14, 27, 28 and the default) call members no served package exposes; the
// full-line spans (3, 4, 6, 8) box GridItemSpan and kind 24 sets the Image role through value-class
// names Java can't call, with no Kotlin helper for them in the build; kinds 5, 7 and 9 read
// KeyedEntry, which exists nowhere. The other kinds are in LambdaDispatch.java.

package unnamed;

import android.content.Context;

import androidx.compose.foundation.OverscrollKt;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest;
import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;
import androidx.compose.ui.text.input.ImeAction;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/** The kinds of LambdaDispatch kept out of the build, under its own name. */
public final class LambdaDispatchLibraryCases {
    /**
     * An inner Function1 whose only state is kind, so every input arrives through invoke's
     * argument; building one needs an instance of LambdaDispatchLibraryCases.
     */
    public final class LambdaDispatch implements Function1 {
        /**
         * Kinds 2, 15 to 23, 25, 26 and negatives have no case either, so, like 29 and up, they
         * reach the default and need a Context.
         */
        public final int kind;

        /**
         * The kind isn't range-checked; a value without a matching case only surfaces at invoke,
         * as a ClassCastException if the argument isn't a Context.
         */
        public LambdaDispatch(int kind) {
            this.kind = kind;
        }

        @Override
        public final Object invoke(Object p1) {
            switch (this.kind) {
                case 0:
                    // Each single-call kind casts p1 to the one type its target takes and returns
                    // that target's result unchanged.
                    return LegacyTextInputMethodRequest.b((ImeAction) p1);
                case 1:
                    return ListItemKt.a((SemanticsPropertyReceiver) p1);
                // A span equal to maxLineSpan makes the item fill a whole line, whatever the column
                // count. The span is boxed because invoke returns Object.
                case 3: {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p1;
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
                case 4: {
                    // Same as kind 3: on a grid whose line holds 4 columns, getMaxLineSpan returns
                    // 4 and the item gets span 4, a row to itself.
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p1;
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
                // The entry's own key is returned, so two entries with equal keys collide wherever
                // these keys are used.
                case 5:
                    return ((KeyedEntry) p1).key;
                case 6: {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p1;
                    // Kinds 3, 4, 6 and 8 all build the same full-line span.
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
                case 7:
                    // Kinds 7 and 9 read the key exactly as kind 5 does.
                    return ((KeyedEntry) p1).key;
                case 8: {
                    LazyGridItemSpanScope scope = (LazyGridItemSpanScope) p1;
                    return GridItemSpan.box_impl(LazyGridSpanKt.GridItemSpan(scope.getMaxLineSpan()));
                }
                case 9:
                    return ((KeyedEntry) p1).key;
                case 10:
                    return ModalBottomSheetKt.g((SheetValue) p1);
                case 11:
                    // The argument must be a boxed Float; an Integer or Double here throws
                    // ClassCastException rather than being converted.
                    return ModalWideNavigationRailState.a((Float) p1);
                case 12:
                    return MultiParagraphKt.a((ParagraphInfo) p1);
                case 13:
                    // Kinds 13 and 14 both call NavigationDrawerKt, but 13 takes a
                    // SemanticsPropertyReceiver and 14 a DrawerValue.
                    return NavigationDrawerKt.u((SemanticsPropertyReceiver) p1);
                case 14:
                    return NavigationDrawerKt.b((DrawerValue) p1);
                // Unlike its neighbours, this kind sets the Image role rather than Button.
                case 24:
                    SemanticsPropertiesKt.setRole_kuIjeqM((SemanticsPropertyReceiver) p1, Role.Companion.getImage_o7Vup1c());
                    // The role is the only property set; no content description goes with it, and
                    // invoke returns Unit.
                    return Unit.INSTANCE;
                case 27:
                    return OverscrollKt.a((CompositionLocalAccessorScope) p1);
                case 28:
                    return PagerMeasureKt.a((Placeable.PlacementScope) p1);
                // Every kind from 29 up lands here and needs p1 to be a Context.
                default:
                    return ProcessTextApi23Impl.a((Context) p1);
            }
        }
    }
}
