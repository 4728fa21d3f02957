package unnamed;

public interface KeyHolder extends jo {

    /**
     * This is the only member added to jo; implementations supply the ContextKey.
     */
    ContextKey getKey();
}
