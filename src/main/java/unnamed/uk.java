package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics.areEqual under its short names. */
public final class uk {
    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
