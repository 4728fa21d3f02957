/*
 * Adapts an ArrayList as a Function1 that takes a numeric index.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ListIndexLookup implements Function1 {
    public final /* synthetic */ int kind;
    public final ArrayList items;

    public /* synthetic */ ListIndexLookup(ArrayList items, int kind) {
    this.kind = kind;
    this.items = items;
}

@Override
public final Object invoke(Object idxObj) {
    // All three kinds behave alike: the Number argument is truncated by intValue, the element at
    // that index is read and discarded, and null is returned. An index outside 0 to size-1 throws
    // IndexOutOfBoundsException.
    switch (kind) {
        case 0:
            {
                ArrayList res = this.items;
                res.get(((Number)idxObj).intValue());
                return null;
            }
        case 1:
            {
                ArrayList res = this.items;
                res.get(((Number)idxObj).intValue());
                return null;
            }
        default:
            {
                ArrayList res = this.items;
                res.get(((Number)idxObj).intValue());
                return null;
            }
    }
}
}
