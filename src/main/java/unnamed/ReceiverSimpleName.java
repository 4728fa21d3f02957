/*
 * get returns the simple class name of the receiver kept by NamedHandlerBase, read from that
 * object's runtime class.
 */
package unnamed;

public final class ReceiverSimpleName extends NamedHandlerBase {
    @Override
    public final Object get() {
        return receiver.getClass().getSimpleName();
    }

    public ReceiverSimpleName(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}
