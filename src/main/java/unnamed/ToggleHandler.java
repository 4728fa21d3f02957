/*
 * Handles a switch change for one of two premium tile options: kind 0 writes "tile_glow" and every
 * other kind writes "tile_mono_icons" in the "zenn_prefs" preferences. With premium, the value
 * goes into valueState, is saved, and changedState is marked; without premium, promptState is
 * raised instead.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ToggleHandler implements Function1 {
    public final MutableState changedState;
    public final MutableState promptState;
    public final Context context;
    public final MutableState valueState;
    /**
     * Fixed when the handler is built, so this handler never sees a later change in premium
     * status.
     */
    public final boolean premium;
    public final int kind;

    public ToggleHandler(int kind, Context context, MutableState valueState, MutableState changedState, MutableState promptState, boolean premium) {
        this.kind = kind;
        this.premium = premium;
        this.context = context;
        this.valueState = valueState;
        this.changedState = changedState;
        this.promptState = promptState;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a Boolean; null or any other type throws before any state changes.
        boolean checked = ((Boolean) argument).booleanValue();
        switch (this.kind) {
            case 0:
                // Without premium, the checked value is dropped, only promptState is set, and nothing
                // is persisted.
                if (this.premium) {
                    this.valueState.setValue(Boolean.valueOf(checked));
                    this.context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("tile_glow", checked).apply();
                    // changedState is set only after the state change and the queued preference
                    // write.
                    BureauScreenKt.markChanged(this.changedState, true);
                } else {
                    BureauScreenKt.showUpgradePrompt(this.promptState, true);
                }
                return Unit.INSTANCE;
            // Covers every kind other than 0, not only kind 1.
            default:
                if (this.premium) {
                    this.valueState.setValue(Boolean.valueOf(checked));
                    this.context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("tile_mono_icons", checked).apply();
                    BureauScreenKt.markChanged(this.changedState, true);
                } else {
                    BureauScreenKt.showUpgradePrompt(this.promptState, true);
                }
                return Unit.INSTANCE;
        }
    }
}
