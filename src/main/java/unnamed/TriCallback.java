package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under another name. */
@SuppressWarnings("rawtypes")
public interface TriCallback extends Function3 {
}
