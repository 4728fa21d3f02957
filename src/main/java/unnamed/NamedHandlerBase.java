package unnamed;

import kotlin.jvm.internal.PropertyReference0;

public abstract class NamedHandlerBase extends PropertyReference0 {
    /**
     * Passes all five constructor arguments unchanged to PropertyReference0.
     */
    public NamedHandlerBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
