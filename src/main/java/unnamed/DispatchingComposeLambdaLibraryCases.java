// Compose library lambda bodies of DispatchingComposeLambda's merged class (kinds 0, 1 and the
// default), kept out of the build: they call members no served package exposes. Kind 2 is in
// DispatchingComposeLambda.java.

package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt;
import androidx.compose.material3.LabelKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The kinds of DispatchingComposeLambda kept out of the build, under its own name. */
public final class DispatchingComposeLambdaLibraryCases {
    /**
     * One Function2 shape shared by several composable call sites; kind picks the target, and first
     * and second must hold the types that target casts them to.
     */
    public final class DispatchingComposeLambda implements Function2 {
        /**
         * DispatchingComposeLambda is an inner class, so building one needs an instance of
         * DispatchingComposeLambdaLibraryCases; first and second are cast only in invoke.
         */
        public final Object first;
        public final Object second;
        /**
         * Where the flag goes in the call depends on kind: third in kind 0, first in kind 1 and in
         * the default.
         */
        public final boolean flag;
        /**
         * Passed straight through, always just before the Composer in each call.
         */
        public final int changed;
        public final int kind;

        /**
         * Always kind 0, so first is a Modifier and second a Function0, matching the casts in case 0.
         */
        public DispatchingComposeLambda(Modifier modifier, Function0 callback, boolean b, int i) {
            this.kind = 0;
            this.first = modifier;
            this.second = callback;
            this.flag = b;
            this.changed = i;
        }

        /**
         * Kind 1 needs a TooltipState and a MutableInteractionSource; every kind other than 0, 1 or 2
         * falls to default and needs a ResolvedTextDirection and a TextFieldSelectionManager.
         */
        public DispatchingComposeLambda(boolean b, Object first, Object second, int changed, int kind) {
            // No kind check is made: 0 is accepted too, and then first and second must be a
            // Modifier and a Function0, as with the other constructor.
            this.kind = kind;
            this.flag = b;
            this.first = first;
            this.second = second;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object p0, Object p1) {
            // Only 0 and 1 have branches of their own, so every other kind, 2 and negatives
            // included, takes the default branch.
            switch (this.kind) {
                case 0: {
                    Composer composer = (Composer)p0;
                    // Here p1 is cast but not unboxed, so a null p1 passes the cast and reaches d
                    // as null, unlike kind 1.
                    return AndroidSelectionHandles_androidKt.d((Modifier)this.first, (Function0)this.second, this.flag, this.changed, composer, (Integer)p1);
                }
                case 1: {
                    Composer composer2 = (Composer)p0;
                    // Unboxing p1 throws if it is null or not an Integer.
                    int intValue = (int)p1;
                    return LabelKt.c(this.flag, (TooltipState)this.first, (MutableInteractionSource)this.second, this.changed, composer2, intValue);
                }
                default: {
                    // p0 must be a Composer, and p1 an Integer or null, since p1 is cast without
                    // unboxing, as in kind 0.
                    return TextFieldSelectionManagerKt.c(this.flag, (ResolvedTextDirection)this.first, (TextFieldSelectionManager)this.second, this.changed, (Composer)p0, (Integer)p1);
                }
            }
        }
    }
}
