package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under another name. */
@SuppressWarnings("rawtypes")
public interface Callback extends Function0 {
}
