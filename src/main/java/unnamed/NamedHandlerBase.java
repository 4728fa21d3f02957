package unnamed;

public abstract class NamedHandlerBase extends dh0 {
    /**
     * Passes all five constructor arguments unchanged to dh0.
     */
    public NamedHandlerBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
