/*
 * Holds one mutable list, empty at first, which callers fill and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList _types = new ArrayList<>();
}
