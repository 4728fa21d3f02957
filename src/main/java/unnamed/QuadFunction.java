package unnamed;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under another name. */
@SuppressWarnings("rawtypes")
public interface QuadFunction extends Function4 {
}
