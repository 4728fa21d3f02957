/*
 * Declares a call that takes a vv0 and a Map of hints and returns an lj0, possibly throwing nj,
 * rb0 or yx, plus a reset.
 */
package unnamed;

import java.util.Map;

public interface ei0 {
    lj0 a(vv0 input, Map hints) throws nj, rb0, yx;

    void reset();
}
