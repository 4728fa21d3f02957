package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its short name. */
@SuppressWarnings("rawtypes")
public interface dy extends Function0 {
}
