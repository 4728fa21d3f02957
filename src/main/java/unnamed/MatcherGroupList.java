/*
 * Exposes the groups of a regular-expression match as a list read from the java.util.regex.Matcher
 * in matcher.a, with index 0 the whole match and later indices the capture groups. The iterator
 * maps each index from 0 to size minus 1 through CapturingLambda kind 29.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatcherGroupList extends j {
    public final w70 matcher;

    public MatcherGroupList(w70 matcher) {
        this.matcher = matcher;
    }

    public final t70 getGroupAt(int index) {
        Matcher javaMatcher = this.matcher.a;
        x00 range = b10.P(javaMatcher.start(index), javaMatcher.end(index));
        if (range.c >= 0) {
            return new t70(Objects.requireNonNull(javaMatcher.group(index)), range);
        }
        return null;
    }

    @Override
    public final int getSize() {
        // For example, the pattern (a)(b) has groupCount 2, so the size is 3.
        return this.matcher.a.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object element) {
        // null is passed on to super.contains; any other element that is not a t70 gives false.
        if (element != null && !(element instanceof t70)) {
            return false;
        }
        return super.contains((t70) element);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final Iterator iterator() {
        x00 indices = new x00(0, this.size() - 1, 1);
        g7 sequence = new g7(indices, 1);
        lv mapped = new lv(sequence, new CapturingLambda(this, 29), 2);
        return new hv0(mapped);
    }
}
