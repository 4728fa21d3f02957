package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Click action whose kind is fixed by the constructor used: 1 applies one value to all eight
 * tiles. Kind 0 (set state and scroll) and the kind that delegates to library code are in
 * ScrollAndStateActionLibraryCases.java, out of the build.
 */
public final class ScrollAndStateAction implements Function0 {

    public final int kind;
    public final Object target;
    public final int value;
    public final Object extra;
    public final MutableState state;

    public ScrollAndStateAction(int value, Function2 suspendFunction2, Context context, MutableState state) {
        this.kind = 1;
        this.target = context;
        this.value = value;
        this.extra = suspendFunction2;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                // The list holds eight copies of value, saved before any of the eight per-tile
                // callbacks run.
                ArrayList arrayList = new ArrayList(8);
                for (int i = 0; i < 8; i++) {
                    arrayList.add(Integer.valueOf(this.value));
                }
                BureauScreenKt.saveTileDisplay((Context) this.target, arrayList);
                for (int i2 = 0; i2 < 8; i2++) {
                    ((Function2) this.extra).invoke(Integer.valueOf(i2), Integer.valueOf(this.value));
                }
                // The flag is set only after the save and all eight callback calls have returned.
                BureauScreenKt.markChanged(this.state, true);
                return Unit.INSTANCE;
        }
    }
}
