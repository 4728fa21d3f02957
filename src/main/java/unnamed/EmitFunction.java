/*
 * Adapts FlowCollector.emit to a three-argument Kotlin function reference, so it can be passed
 * wherever a Function3 of collector, value and continuation is expected; EMIT is the shared
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitFunction extends FunctionReferenceImpl implements Function3 {

    public static final EmitFunction EMIT = new EmitFunction(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        // Returns emit's result unchanged, which for a suspending call may be the coroutine
        // suspension marker.
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }
}
