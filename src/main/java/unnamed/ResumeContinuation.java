package unnamed;

import java.util.Iterator;

/**
 * Holds state across suspensions of IteratingTasks.sayHo: label records the resume point and
 * iterator keeps its position.
 */
public final class ResumeContinuation extends Continuation2 {
    public Object result; public int label;
    public Iterator iterator;
    public ResumeContinuation(Continuation c) { super(c); }
    // Stores the result and flags the continuation as resumed before re-entering the suspend function
    @Override public final Object invokeSuspend(Object r) { this.result = r; this.label |= Integer.MIN_VALUE;
        return IteratingTasks.sayHo(null, this); }
}
