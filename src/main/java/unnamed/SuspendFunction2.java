package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under another name. */
@SuppressWarnings("rawtypes")
public interface SuspendFunction2 extends Function2 {
}
