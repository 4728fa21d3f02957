// Kinds of ComposableWrapperLambda's merged class kept out of the build: kinds 0 and 2 are Compose
// library lambda bodies that call members no served package exposes; kinds 1 and 3 restart
// BureauScreenKt.folderAppPicker and LauncherUi.ZennPathAddPicker, composables that exist nowhere.
// Kinds 4, 5 and the default are in ComposableWrapperLambda.java.

package unnamed;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/** The kinds of ComposableWrapperLambda kept out of the build, under its own name. */
public final class ComposableWrapperLambdaLibraryCases {
    /**
     * Holds the captured arguments of one composable call as a two-argument function, where kind
     * picks the target and the expected types of p1 to p4 depend entirely on kind; a mismatch
     * throws ClassCastException when invoke runs.
     */
    public final class ComposableWrapperLambda implements Function2 {
        public final int kind;
        public final Object p1;
        public final Object p2;
        public final Object p3;
        public final Object p4;
        /**
         * p5 is an int flag mask, not a boxed value, so it reaches every target as a primitive.
         */
        public final int p5;

        /**
         * obj must be a Composer and obj2 a non-null Integer, since every listed kind casts or
         * unboxes them; kinds 0 and 2 return whatever the called method returns, while kinds 1, 3
         * and the default return Unit.
         */
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            // The fields are read once into locals so each case can cast them without touching the
            // fields again.
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            int i2 = this.p5;
            Object obj3 = this.p4;
            Object obj4 = this.p3;
            Object obj5 = this.p2;
            Object obj6 = this.p1;
            switch (i) {
                case 0:
                    // Kinds 0 and 2 pass the incoming Integer and p5 through unchanged.
                    return BasicTextContextMenuProviderKt.a((Modifier) obj6, (ProvidableCompositionLocal) obj5, (ky) obj4, (Function2) obj3, this.p5, (Composer) obj, ((Integer) obj2).intValue());
                case 1:
                    // For p5 = 6 the target receives updateChangedFlags(6 | 1), that is
                    // updateChangedFlags(7); for p5 = 7 the OR changes nothing.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // The remaining kinds only unbox the Integer and pass p5 with its lowest bit set
                    // via updateChangedFlags.
                    BureauScreenKt.folderAppPicker((Folder) obj6, (ArrayList) obj5, (Function1) obj4, (Function0) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                    return unit;
                case 2:
                    // p2 to p4 are passed uncast here.
                    return ComposableLambdaImpl.j((ComposableLambdaImpl) obj6, this.p2, this.p3, this.p4, this.p5, (Composer) obj, ((Integer) obj2).intValue());
                case 3:
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    LauncherUi.ZennPathAddPicker((ArrayList) obj6, (List) obj5, (Function1) obj4, (Function0) obj3, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                    return unit;
                // Any kind outside 0 to 3 runs no call and returns Unit.
                default:
                    return unit;
            }
        }

        /**
         * The two ints arrive in the opposite order to the fields: i becomes p5 and the last
         * argument i2 becomes kind, so new ComposableWrapperLambda(a, b, c, d, 6, 3) builds kind 3
         * with p5 = 6.
         */
        public ComposableWrapperLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
            this.kind = i2;
            this.p1 = obj;
            this.p2 = obj2;
            this.p3 = obj3;
            this.p4 = obj4;
            this.p5 = i;
        }
    }
}
