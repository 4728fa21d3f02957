// Compose library lambda bodies of ComposeLambda's merged class (every kind but 3), kept out of the
// build: they call members no served package exposes. Kind 3 is in ComposeLambda.java.

package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material3.BadgeKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The kinds of ComposeLambda kept out of the build, under its own name. */
public final class ComposeLambdaLibraryCases {
    /**
     * One composable lambda class covering several call sites. kind picks the composable that invoke
     * forwards to. obj, obj2, obj3, param and param2 hold the captured arguments for that call.
     */
    public final class ComposeLambda implements ComposableContent {

        /**
         * The two typed constructors fix this at 7 and 5; the two generic ones take it as their
         * last argument.
         */
        public final int kind;
        /**
         * param and param2 reach every call as primitive ints; most kinds pass param fourth, but
         * kinds 6 and 8 pass it second.
         */
        public final int param;
        public final Object obj;
        public final Object obj2;
        public final Object obj3;
        public final int param2;

        /**
         * Always builds kind 7. The fields keep the same order the item content factory call reads
         * them in.
         */
        public ComposeLambda(LazyLayoutItemProvider obj, Object obj2, int param, Object obj3, int param2) {
            // For example, new ComposeLambda(provider, key, 3, content, 0) gives kind 7 with param
            // = 3 and param2 = 0, and case 7 passes them in that same order.
            kind = 7;
            this.obj = obj;
            this.obj2 = obj2;
            this.param = param;
            this.obj3 = obj3;
            this.param2 = param2;
        }

        /**
         * Always builds kind 5. The colors go into obj3 and the Function1 value into obj2, so case 5 reads
         * obj3 before obj2.
         */
        public ComposeLambda(Modifier obj, ContextMenuColors obj3, Function1 obj2, int param, int param2) {
            // Putting the colors in obj3 means this constructor and case 5 must change together;
            // swapping only one of them sends the colors where the Function1 is cast and throws
            // ClassCastException.
            kind = 5;
            this.obj = obj;
            this.obj3 = obj3;
            this.obj2 = obj2;
            this.param = param;
            this.param2 = param2;
        }

        /**
         * Generic constructor for the kinds that pass param before obj2 and obj3. The caller supplies
         * kind last.
         */
        public ComposeLambda(Object obj, int param, Object obj2, Object obj3, int param2, int kind) {
            // Fits kind 6, whose call reads obj, param, obj2, obj3 and param2 in that order, so
            // new ComposeLambda(m, 3, f, c, 0, 6) lines up with DatePickerKt.i.
            this.kind = kind;
            this.obj = obj;
            this.param = param;
            this.obj2 = obj2;
            this.obj3 = obj3;
            this.param2 = param2;
        }

        /**
         * Generic constructor taking all three objects first, then both ints and kind.
         */
        public ComposeLambda(Object obj, Object obj2, Object obj3, int param, int param2, int kind) {
            // Fits kinds whose call takes three objects and then both ints, such as 1, 2 and 4.
            this.kind = kind;
            this.obj = obj;
            this.obj2 = obj2;
            this.obj3 = obj3;
            this.param = param;
            this.param2 = param2;
        }

        /**
         * composer is cast to Composer and changed to Integer, then passed along boxed; a wrong
         * type throws ClassCastException when the call is made.
         */
        @Override
        public final Object invoke(Object composer, Object changed) {
            // These locals are filled only by kinds 0 and 5, which copy the fields first.
            int count;
            Object obj3;
            Object obj2;
            Object obj;

            // Any kind other than 0 to 11, including negative values, falls through to the TimePicker
            // call.
            switch (this.kind) {
                // Kind 3 has no case here, so it reaches the default TimePicker call.
                case 0:
                    obj = this.obj;
                    obj2 = this.obj2;
                    obj3 = this.obj3;
                    count = this.param;
                    return AccessibilityServiceStateProvider_androidKt.a((h40) obj, (Function1) obj2, (Function0) obj3, count, this.param2, (Composer) composer, (Integer) changed);
                case 1:
                    return AndroidTextContextMenuToolbarProvider_androidKt.b((Modifier) this.obj, (Function1) this.obj2, (ComposableContent) this.obj3, this.param, this.param2, (Composer) composer, (Integer) changed);
                case 2:
                    return BadgeKt.b((TriFunction) this.obj, (Modifier) this.obj2, (TriFunction) this.obj3, this.param, this.param2, (Composer) composer, (Integer) changed);
                case 4:
                    return ContextMenuUiKt.f((ContextMenuColors) this.obj, (Modifier) this.obj2, (TriFunction) this.obj3, this.param, this.param2, (Composer) composer, (Integer) changed);
                case 5:
                    obj = this.obj;
                    // The swap is deliberate. The colors held in obj3 go second and the Function1 held in
                    // obj2 goes third.
                    obj2 = this.obj3;
                    obj3 = this.obj2;
                    count = this.param;
                    return ContextMenuUiKt.c((Modifier) obj, (ContextMenuColors) obj2, (Function1) obj3, count, this.param2, (Composer) composer, (Integer) changed);
                case 6:
                    // Kind 6 passes param second, between the Modifier and the Function1.
                    return DatePickerKt.i((Modifier) this.obj, this.param, (Function1) this.obj2, (DatePickerColors) this.obj3, this.param2, (Composer) composer, (Integer) changed);
                case 7:
                    // obj2 and obj3 are passed uncast, so any objects are accepted for them here.
                    return LazyLayoutItemContentFactoryKt.a((LazyLayoutItemProvider) this.obj, this.obj2, this.param, this.obj3, this.param2, (Composer) composer, (Integer) changed);
                case 8:
                    // obj goes uncast as the first argument, and param comes second, as in kind 6.
                    return LazyLayoutPinnableItemKt.b(this.obj, this.param, (LazyLayoutPinnedItemList) this.obj2, (ComposableContent) this.obj3, this.param2, (Composer) composer, (Integer) changed);
                case 9:
                    return NavigationDrawerKt.A((ComposableContent) this.obj, (Modifier) this.obj2, (ComposableContent) this.obj3, this.param, this.param2, (Composer) composer, (Integer) changed);
                case 10:
                    return SnackbarHostKt.c((SnackbarHostState) this.obj, (Modifier) this.obj2, (TriFunction) this.obj3, this.param, this.param2, (Composer) composer, (Integer) changed);
                case 11:
                    return SnackbarHostKt.a((SnackbarData) this.obj, (Modifier) this.obj2, (TriFunction) this.obj3, this.param, this.param2, (Composer) composer, (Integer) changed);
                default:
                    // The default expects a TimePickerState, a Modifier and TimePickerColors in
                    // obj, obj2 and obj3.
                    return TimePickerKt.r((TimePickerState) this.obj, (Modifier) this.obj2, (TimePickerColors) this.obj3, this.param, this.param2, (Composer) composer, (Integer) changed);
            }
        }
    }
}
