package unnamed;

/**
 * Calls action with the captured int boxed as an Integer; every kind does the same.
 */
public final /* synthetic */ class TileIndexLambda implements Callback {
    public final /* synthetic */ int kind;
    public final fy action;
    public final int argument;

    /**
     * The first int is the argument passed on and the second the kind; swapping them still
     * compiles.
     */
    public /* synthetic */ TileIndexLambda(int i, int i2, fy function1) {
        this.kind = i2;
        this.action = function1;
        this.argument = i;
    }

    @Override // unnamed.Callback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The action's result is dropped and the unit value returned.
                this.action.invoke(Integer.valueOf(this.argument));
                return bw0.a;
            case 1:
                this.action.invoke(Integer.valueOf(this.argument));
                return bw0.a;
            case 2:
                this.action.invoke(Integer.valueOf(this.argument));
                return bw0.a;
            default:
                this.action.invoke(Integer.valueOf(this.argument));
                return bw0.a;
        }
    }
}
