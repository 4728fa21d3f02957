package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** kotlin.coroutines.jvm.internal.SuspendLambda under its short name. */
public abstract class wr0 extends SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public wr0(int arity, Continuation completion) {
        super(arity, completion);
    }
}
