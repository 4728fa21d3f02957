/*
 * An interface with index lookups g, f and h, a SerialKind from d, and e, a and c.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

public interface rn0 {
    int e();

    rn0 g(int index);

    String f(int index);

    SerialKind d();

    String a();

    boolean c();

    boolean h(int index);
}
