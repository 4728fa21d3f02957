package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Switch handler: kind 0 saves tile_glow, and every other kind saves tile_mono_icons.
 */
public final class ToggleHandler implements Function1 {
    public final MutableState flagBState;
    public final MutableState flagAState;
    public final Context context;
    public final MutableState valueState;
    public final boolean enabled;
    public final int kind;

    public ToggleHandler(int kind, Context context, MutableState valueState, MutableState flagBState, MutableState flagAState, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.context = context;
        this.valueState = valueState;
        this.flagBState = flagBState;
        this.flagAState = flagAState;
    }

    @Override
    public final Object invoke(Object argument) {
        // The argument must be a non-null Boolean, or the cast or the unboxing throws.
        boolean checked = ((Boolean) argument).booleanValue();
        switch (this.kind) {
            case 0:
                // When disabled, the checked value is dropped, only flagAState is set, and nothing
                // is persisted.
                if (this.enabled) {
                    this.valueState.setValue(Boolean.valueOf(checked));
                    this.context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("tile_glow", checked).apply();
                    // flagBState is set only after the state change and the queued preference
                    // write.
                    BureauScreenKt.setFlagB(this.flagBState, true);
                } else {
                    BureauScreenKt.setFlagA(this.flagAState, true);
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    this.valueState.setValue(Boolean.valueOf(checked));
                    this.context.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).edit().putBoolean("tile_mono_icons", checked).apply();
                    BureauScreenKt.setFlagB(this.flagBState, true);
                } else {
                    BureauScreenKt.setFlagA(this.flagAState, true);
                }
                return Unit.INSTANCE;
        }
    }
}
