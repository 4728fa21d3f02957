package unnamed;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its short name. */
@SuppressWarnings("rawtypes")
public interface fy extends Function1 {
}
