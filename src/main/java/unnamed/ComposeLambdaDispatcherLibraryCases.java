// Kinds of ComposeLambdaDispatcher's merged class kept out of the build: the Compose library lambda
// bodies (kinds 0, 1, 3 to 7, 10 to 12 and the default) call members no served package exposes;
// kind 2 restarts BureauScreenKt.bureauSection, a composable that exists nowhere. Kinds 8, 9 and 13
// are in ComposeLambdaDispatcher.java.

package unnamed;

import android.view.View;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The kinds of ComposeLambdaDispatcher kept out of the build, under its own name. */
public final class ComposeLambdaDispatcherLibraryCases {
    /**
     * Dispatches composable calls by kind. Each call takes a Composer and a changed mask.
     */
    public final class ComposeLambdaDispatcher implements Function2 {
        /**
         * first, second and third have no fixed type; each case casts them to what its target
         * expects, so the constructor call must match the kind it builds.
         */
        public final Object first;
        public final Object second;
        public final Object third;
        /**
         * Passed unchanged to every library call, and with bit 0 set through updateChangedFlags
         * for kind 2.
         */
        public final int changedFlags;
        public final int kind;

        /**
         * As in the other dispatcher, o goes to second, o2 to third and o3 to first.
         */
        public ComposeLambdaDispatcher(final Object o, final Object o2, final Object o3, final int changedFlags, final int kind) {
            // For example, new ComposeLambdaDispatcher(s, f1, f0, 4, 2) puts the String in second,
            // the Function1 in third and the Function0 in first, which is the order case 2 reads
            // them; invoke then passes updateChangedFlags(4 | 1), that is updateChangedFlags(5).
            this.kind = kind;
            this.second = o;
            this.third = o2;
            this.first = o3;
            this.changedFlags = changedFlags;
        }

        /**
         * Here the first two arguments go to first and second, and o goes to third.
         */
        public ComposeLambdaDispatcher(final Function2 suspendFunction2, final Function2 suspendFunction3, final Object o, final int changedFlags, final int kind) {
            // The Function2 parameter types fit kinds that cast both first and second to
            // Function2, such as kind 11 and the default.
            this.kind = kind;
            this.first = suspendFunction2;
            this.second = suspendFunction3;
            this.third = o;
            this.changedFlags = changedFlags;
        }

        /**
         * o must be a Composer and o2 a boxed Integer. Kinds 13, 9, 8 and 2 only unbox o2 and ignore
         * its value.
         */
        @Override
        public final Object invoke(final Object o, final Object o2) {
            // The fields are copied to locals once; the cases below only read them.
            final int kind = this.kind;
            final Unit instance = Unit.INSTANCE;
            final int changedFlags = this.changedFlags;
            final Object third = this.third;
            final Object first = this.first;
            final Object second = this.second;
            // The default branch is written first, but a Java switch still matches a listed case
            // wherever it sits, so only unlisted kinds reach it.
            switch (kind) {
                // Kind 14 and any other value not listed below land here.
                default: {
                    // third must be a TriFunction here, and o2 a non-null Integer, or the casts
                    // throw.
                    return TimePickerDialogKt.c((Function2)first, (Function2)second, (TriFunction)third, changedFlags, (Composer)o, (int)o2);
                }
                case 12: {
                    // Kind 12 expects third to be an Object array and first a Function1.
                    return TextLinkScope.h((TextLinkScope)second, (Object[])third, (Function1)first, changedFlags, (Composer)o, (int)o2);
                }
                case 11: {
                    return SegmentedButtonKt.i((Function2)first, (Function2)second, (PaddingValues)third, changedFlags, (Composer)o, (int)o2);
                }
                case 10: {
                    // third is passed uncast, so any object is accepted for it at this point.
                    return RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry)second, third, (Function2)first, changedFlags, (Composer)o, (int)o2);
                }
                case 7: {
                    return ExposedDropdownMenu_androidKt.a((View)second, (Density)third, (Function0)first, changedFlags, (Composer)o, (int)o2);
                }
                case 6: {
                    return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession)second, (TextContextMenuDataProvider)third, (Function0)first, changedFlags, (Composer)o, (int)o2);
                }
                case 5: {
                    return CoreTextFieldKt.o((Modifier)second, (TextFieldSelectionManager)third, (Function2)first, changedFlags, (Composer)o, (int)o2);
                }
                case 4: {
                    // Both third and first are passed uncast here; only second is checked against
                    // ComposableLambdaImpl.
                    return ComposableLambdaImpl.l((ComposableLambdaImpl)second, third, first, changedFlags, (Composer)o, (int)o2);
                }
                case 3: {
                    return CanvasKt.a((Modifier)second, (String)third, (Function1)first, changedFlags, (Composer)o, (int)o2);
                }
                case 2: {
                    // The three casts run before bureauSection, so a wrong field type throws
                    // ClassCastException before any composition work starts.
                    final String s = (String)second;
                    final Function1 function1 = (Function1)third;
                    final Function0 callback4 = (Function0)first;
                    ((Integer)o2).getClass();
                    // Uses the stored flags with bit 0 set, not o2, like case 13.
                    BureauScreenKt.bureauSection(s, function1, callback4, (androidx.compose.runtime.Composer)o, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1));
                    // Kind 2 returns Unit instead of a value from the call it makes.
                    return instance;
                }
                case 1: {
                    // Kind 1 expects second to be a ProvidableCompositionLocal and third a
                    // PentaFunction.
                    return BasicTextContextMenuProviderKt.f((androidx.compose.runtime.ProvidableCompositionLocal)second, (PentaFunction)third, (Function2)first, changedFlags, (Composer)o, (int)o2);
                }
                case 0: {
                    // Kind 0 expects an OffsetProvider, an Alignment and a Function2 in second,
                    // third and first.
                    return AndroidSelectionHandles_androidKt.c((OffsetProvider)second, (Alignment)third, (Function2)first, changedFlags, (Composer)o, (int)o2);
                }

            }
        }
    }
}
