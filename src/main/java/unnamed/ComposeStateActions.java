/*
 * Bundles several click handlers over three Compose MutableState holders into one Function0, with
 * id choosing which one invoke runs. Each branch writes new values into the states, some reading a
 * Boolean state back after toggling it to decide which other flags to clear, and every branch
 * returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ComposeStateActions implements Function0 {
    public final int id;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;

    /**
     * id is the last argument but picks the branch; the three states keep their argument order.
     */
    public ComposeStateActions(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.id = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke() {
        // Branches 2 and 7 run the same steps, as do 3 and 6; 5 and the default differ only in how
        // false is boxed for thirdState.
        switch (this.id) {
            case 0:
                this.firstState.setValue("");
                this.secondState.setValue("");
                this.thirdState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.firstState.setValue(null);
                this.secondState.setValue(OffsetMath.of(0f, 0f));
                this.thirdState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // The toggled value is read back from the state, so what gets cleared depends on
                // the new value: turning it on clears secondState, turning it off clears
                // thirdState through LauncherUi.setSecondaryFlag.
                this.firstState.setValue(Boolean.valueOf(!LauncherUi.readFlag(this.firstState)));
                if (((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(Boolean.FALSE);
                }
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    LauncherUi.setSecondaryFlag(this.thirdState, false);
                }
                return Unit.INSTANCE;
            case 3:
                // Unboxing throws if the state holds null or anything other than a Boolean.
                this.firstState.setValue(Boolean.valueOf(!((Boolean) this.firstState.getValue()).booleanValue()));
                if (((Boolean) this.firstState.getValue()).booleanValue()) {
                    LauncherUi.setPrimaryFlag(this.secondState, false);
                    LauncherUi.setSecondaryFlag(this.thirdState, false);
                }
                return Unit.INSTANCE;
            case 4:
                // If LauncherUi.readFlag reports the first state set, it and the second are
                // cleared and thirdState is left alone; otherwise only thirdState changes, and
                // only when it is true.
                if (LauncherUi.readFlag(this.firstState)) {
                    this.firstState.setValue(false);
                    LauncherUi.setSecondaryFlag(this.secondState, false);
                } else if (((Boolean) this.thirdState.getValue()).booleanValue()) {
                    this.thirdState.setValue(false);
                }
                return Unit.INSTANCE;
            case 5:
                LauncherUi.setPrimaryFlag(this.firstState, true);
                LauncherUi.setSecondaryFlag(this.secondState, true);
                this.thirdState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.firstState.setValue(Boolean.valueOf(!((Boolean) this.firstState.getValue()).booleanValue()));
                if (((Boolean) this.firstState.getValue()).booleanValue()) {
                    LauncherUi.setPrimaryFlag(this.secondState, false);
                    LauncherUi.setSecondaryFlag(this.thirdState, false);
                }
                return Unit.INSTANCE;
            case 7:
                this.firstState.setValue(Boolean.valueOf(!LauncherUi.readFlag(this.firstState)));
                if (((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(Boolean.FALSE);
                }
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    LauncherUi.setSecondaryFlag(this.thirdState, false);
                }
                return Unit.INSTANCE;
            default:
                LauncherUi.setPrimaryFlag(this.firstState, true);
                LauncherUi.setSecondaryFlag(this.secondState, true);
                this.thirdState.setValue(false);
                return Unit.INSTANCE;
        }
    }
}
