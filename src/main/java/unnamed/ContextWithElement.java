/*
 * Pairs a context node with a one-argument function. Nested wrappers are flattened, so unwrapped
 * always points past any ContextWithElement.
 */
package unnamed;

public final class ContextWithElement implements ContextNode {
    public final UnaryFunction element;
    public final ContextNode unwrapped;

    public ContextWithElement(ContextNode context, UnaryFunction fn) {
        // A null context fails here with NullPointerException.
        context.getClass();
        this.element = fn;
        // Wrapping a ContextWithElement reuses its unwrapped node, so chains never grow deeper
        // than one level.
        this.unwrapped = context instanceof ContextWithElement ? ((ContextWithElement) context).unwrapped : context;
    }
}
