package unnamed;

import java.util.Collections;
import java.util.Set;

/** kotlin.collections.EmptySet under another name. */
public final class EmptyCollections2 {
    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = Collections.emptySet();
}
