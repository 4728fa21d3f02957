package unnamed;

import android.content.Context;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuKt;
import androidx.compose.material3.WindowBoundsCalculator;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

/**
 * Click action whose kind is fixed by the constructor used: 0 sets state and scrolls, 1 applies
 * one value to all eight tiles, 2 delegates.
 */
public final class ScrollAndStateAction implements Callback {

    public final int kind;
    public final Object target;
    public final int value;
    public final Object extra;
    public final MutableState state;

    public ScrollAndStateAction(int value, CoroutineScope2 coroutineScope2, MutableState state, ScrollState scrollState) {
        this.kind = 0;
        this.value = value;
        this.target = coroutineScope2;
        this.state = state;
        this.extra = scrollState;
    }

    public ScrollAndStateAction(int value, SuspendFunction2 suspendFunction2, Context context, MutableState state) {
        this.kind = 1;
        this.target = context;
        this.value = value;
        this.extra = suspendFunction2;
        this.state = state;
    }

    public ScrollAndStateAction(WindowBoundsCalculator windowBoundsCalculator, int value, MutableState mutableState, MutableIntState mutableIntState) {
        this.kind = 2;
        this.target = windowBoundsCalculator;
        this.value = value;
        this.state = mutableState;
        this.extra = mutableIntState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is written before the scroll coroutine is launched; the launch does
                // not wait for the scroll.
                this.state.setValue(Integer.valueOf(this.value));
                ScrollState scrollState = (ScrollState) this.extra;
                CoroutineUtils.launch((CoroutineScope2) this.target, null, null, new ScrollToEndSuspend(scrollState, null, 0), 3);
                return Unit.INSTANCE;
            case 1:
                // The list holds eight copies of value, saved before any of the eight per-tile
                // callbacks run.
                ArrayList arrayList = new ArrayList(8);
                for (int i = 0; i < 8; i++) {
                    arrayList.add(Integer.valueOf(this.value));
                }
                BureauScreenKt.saveTileDisplay((Context) this.target, arrayList);
                for (int i2 = 0; i2 < 8; i2++) {
                    ((SuspendFunction2) this.extra).invoke(Integer.valueOf(i2), Integer.valueOf(this.value));
                }
                // The flag is set only after the save and all eight callback calls have returned.
                BureauScreenKt.setFlagB(this.state, true);
                return Unit.INSTANCE;
            default:
                return ExposedDropdownMenuKt.d((WindowBoundsCalculator) this.target, this.value, this.state, (MutableIntState) this.extra);
        }
    }
}
