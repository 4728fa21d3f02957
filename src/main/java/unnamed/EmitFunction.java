package unnamed;

public final class EmitFunction extends sy implements iy {

    /**
     * Shared instance; arity 3 matches the collector, value and continuation taken by invoke.
     */
    public static final EmitFunction EMIT = new EmitFunction(3, cw.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((cw) collector).emit(value, (tn) continuation);
    }
}
