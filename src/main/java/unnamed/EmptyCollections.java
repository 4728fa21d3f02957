package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** kotlin.collections.EmptyMap under another name. */
@SuppressWarnings("rawtypes")
public final class EmptyCollections extends AbstractMap {
    public static final EmptyCollections INSTANCE = new EmptyCollections();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
