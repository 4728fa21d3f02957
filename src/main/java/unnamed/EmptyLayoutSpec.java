/*
 * A ListItem with no fields of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyLayoutSpec extends ListItem {
    public static final EmptyLayoutSpec INSTANCE = new EmptyLayoutSpec();
}
