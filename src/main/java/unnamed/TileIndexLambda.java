/*
 * Calls the stored Function1 with the stored int boxed through Integer.valueOf and returns
 * Unit.INSTANCE; every kind takes the same path, and the function's own return value is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class TileIndexLambda implements Function0 {
    public final /* synthetic */ int kind;
    public final Function1 action;
    public final int argument;

    /**
     * Order is argument, kind, function, while the fields are set kind first; both leading
     * parameters are ints, so swapping them compiles.
     */
    public /* synthetic */ TileIndexLambda(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.action = function1;
        this.argument = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            case 1:
                this.action.invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            case 2:
                this.action.invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
            default:
                this.action.invoke(Integer.valueOf(this.argument));
                return Unit.INSTANCE;
        }
    }
}
