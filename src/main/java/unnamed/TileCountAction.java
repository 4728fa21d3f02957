/*
 * Applies a chosen tile count or, when enabled is true and flag is false, shows an upgrade prompt
 * through showUpgradePrompt without changing the count.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class TileCountAction implements Function0 {

    public final boolean enabled;
    public final boolean flag;
    public final int count;
    public final Context context;
    public final MutableState showDialog;
    public final MutableState countState;
    public final MutableState pendingState;

    public TileCountAction(boolean en,
                    boolean flag,
                    int newCount,
                    Context ctx,
                    MutableState dialog,
                    MutableState count,
                    MutableState pending) {
        this.enabled = en;
        this.flag = flag;
        this.count = newCount;
        this.context = ctx;
        this.showDialog = dialog;
        this.countState = count;
        this.pendingState = pending;
    }

    @Override
    public final Object invoke() {
        // Only this one combination blocks the change; any other pair of values saves the count.
        if (this.enabled && !this.flag) {
            BureauScreenKt.showUpgradePrompt(showDialog, true);
        } else {
            int c = this.count;
            countState.setValue(c);
            Context ctx = this.context;
            // A null context throws here before any preference is written, after countState has
            // already changed.
            ctx.getClass();
            // The count goes to the state first, then to preferences, then pending is raised.
            ctx.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putInt("tile_count", c).apply();
            BureauScreenKt.markChanged(this.pendingState, true);
        }
        return Unit.INSTANCE;
    }
}
