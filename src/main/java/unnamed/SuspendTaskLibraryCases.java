// Kind 4 of SuspendTask, a coroutines flow library lambda, kept out of the build with the library
// copy (SharingCommand) it reads. Kinds 0 to 3 are in SuspendTask.java.

package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

/**
 * A suspending two-argument function: invoke makes a fresh instance that holds the command and
 * runs it to a Boolean at once.
 */
public final class SuspendTaskLibraryCases extends SuspendLambda implements Function2 {
    public final int kind;
    public Object data;

    /**
     * The first argument goes to super unchanged; kind is 4 whatever value that argument has.
     */
    public SuspendTaskLibraryCases(int i, tn completion) {
        super(i, completion);
        // Kind 4 leaves data null until create fills it from the value it receives.
        this.kind = 4;
    }

    @Override
    public final tn create(Object value, tn completion) {
        switch (this.kind) {
            default:
                // The copy is built with 2 as that first argument and with the given completion,
                // so each invoke works on its own instance.
                SuspendTaskLibraryCases continuation = new SuspendTaskLibraryCases(2, completion);
                // For kind 4 the data comes from the value passed to create, not from this
                // instance.
                continuation.data = value;
                return continuation;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        SuspendTaskLibraryCases suspendTask;
        switch (this.kind) {
            default:
                suspendTask = (SuspendTaskLibraryCases) create((SharingCommand) p1, (tn) p2);
                // The command in p1 reaches data only through create, and the copy's invokeSuspend
                // result is returned as invoke's own.
                return ((SuspendTaskLibraryCases) suspendTask).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        boolean z = true;
        switch (this.kind) {
            default:
                // A failed result is rethrown here, before the command is ever compared.
                ResultKt.throwOnFailure($result);
                // Returns false only when data is SharingCommand.START. Any other value, including null,
                // gives true.
                if ((SharingCommand) data == SharingCommand.START) {
                    z = false;
                }

                return Boolean.valueOf(z);
        }
    }
}
