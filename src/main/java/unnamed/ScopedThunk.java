package unnamed;

/**
 * Joins ThunkBase and Callback into one type and declares no members of its own.
 */
public interface ScopedThunk extends ThunkBase, Callback {}
