/*
 * Every branch, the default included, calls the stored Function0 once and returns Unit.INSTANCE,
 * so the wrapped function's own return value is always dropped and kind changes nothing about the
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/**
 * Wraps a Function0; most kinds just run it and return the unit value. Kinds 8 to 10 and 12 to 15,
 * Compose library internals, are left out.
 */
public final /* synthetic */ class NestedInvokeAction implements Function0 {
    public final /* synthetic */ int kind;
    public final Function0 action;

    /**
     * Kind comes first and the callback second; a null callback is accepted here and only fails,
     * with NullPointerException, when invoke runs.
     */
    public /* synthetic */ NestedInvokeAction(int i, Function0 callback) {
        this.kind = i;
        this.action = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            // Kinds 8 to 10, 12 and above, and negative kinds all land here.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
