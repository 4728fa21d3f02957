package unnamed;

import kotlin.Unit;

/** kotlin.Unit under its short name. */
public final class bw0 {
    public static final Unit a = Unit.INSTANCE;
}
