/*
 * Builds a map holding the same entries, in the same order, as another map of the same base type.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedLinkedMap extends LinkedMapBase {
    public CopiedLinkedMap(LinkedMapBase source) {
        super();
        source.getClass();
        LinkedHashMap linkedHashMap = source.a;
        linkedHashMap.getClass();
        // putAll copies the entries and not the keys or values, so later changes to the source map
        // do not change this one.
        this.a.putAll(linkedHashMap);
    }
}
