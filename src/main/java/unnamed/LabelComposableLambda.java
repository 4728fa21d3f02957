/*
 * Captures a title, a float and a change mask. When invoked with a Composer, it calls
 * LauncherUi.LetterPill with them and returns UnitValue.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LabelComposableLambda implements Lambda2 {
    public final String title;
    public final float size;
    public final int changed;

    public LabelComposableLambda(String str, float f, int i) {
        this.title = str;
        this.size = f;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in the lowest bit before updateChangedFlags adjusts the mask: a stored mask of 6
        // becomes 7 first.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LauncherUi.LetterPill(this.title, this.size, composer, updatedChanged);
        return UnitValue.INSTANCE;
    }
}
