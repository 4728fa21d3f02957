/*
 * Wraps a call to LauncherUi.AlphaIndexStrip as a Function2, so Compose can re-run it with the
 * captured list, content callback, expanded flag and modifier.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentListLambda implements Function2 {
    public final int kind;
    public final Function1 content;
    public final boolean expanded;
    public final int flags;
    public final List items;
    public final Modifier modifier;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        int i2 = this.flags;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The Integer argument is never used. The captured flags have their
                // lowest bit set before going through updateChangedFlags.
                LauncherUi.AlphaIndexStrip(this.items, this.content, this.expanded, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
            // Any kind other than 0 makes the same call as case 0, so kind never changes the
            // result.
            default:
                Composer composer2 = (Composer) obj;
                LauncherUi.AlphaIndexStrip(this.items, this.content, this.expanded, this.modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return unit;
        }
    }

    /**
     * The fifth argument becomes flags and the sixth becomes kind. For example, kind 0 with flags
     * 0 still sends updateChangedFlags(1).
     */
    public ContentListLambda(List list, Function1 function1, boolean z, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.content = function1;
        this.expanded = z;
        this.modifier = modifier;
        this.flags = i;
    }
}
