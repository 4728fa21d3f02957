package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Joins ThunkBase and Function0 into one type and declares no members of its own.
 */
public interface ScopedThunk extends ThunkBase, Function0 {}
