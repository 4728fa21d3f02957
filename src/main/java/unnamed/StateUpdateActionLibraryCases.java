// The default kind of StateUpdateAction, the body of a Compose library lambda (drawer state), kept
// out of the build: it calls a member no served package exposes. Kinds 0 and 1 are in
// StateUpdateAction.java.

package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose invoke picks its work by kind; the five Object slots have no fixed type, and
 * only the branch taken decides how each is cast.
 */
public final /* synthetic */ class StateUpdateActionLibraryCases implements Function0 {
    public final /* synthetic */ int kind;
    public final Object context;
    public final Object listState;
    public final Object firstState;
    public final Object secondState;
    public final Object callbackOrState;

    /**
     * The kind comes last, after the five slot values, and the slots are stored in the order
     * given.
     */
    public /* synthetic */ StateUpdateActionLibraryCases(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.context = obj;
        this.listState = obj2;
        this.firstState = obj3;
        this.secondState = obj4;
        this.callbackOrState = obj5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.callbackOrState;
        Object obj2 = this.secondState;
        Object obj3 = this.firstState;
        Object obj4 = this.listState;
        Object obj5 = this.context;
        // Only a default branch exists, so every kind reaches the same call. A slot of the wrong
        // type fails with ClassCastException when invoke runs, not when the object is built.
        switch (i) {
            default:
                // Any other kind treats the slots as drawer state, density and three animation
                // specs, in that order.
                return NavigationDrawerKt.p((DrawerState) obj5, (Density) obj4, (FiniteAnimationSpec) obj3, (FiniteAnimationSpec) obj2, (FiniteAnimationSpec) obj);
        }
    }
}
