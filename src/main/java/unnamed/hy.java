package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under its short name. */
@SuppressWarnings("rawtypes")
public interface hy extends Function2 {
}
