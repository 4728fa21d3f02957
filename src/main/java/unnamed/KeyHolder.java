package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyHolder extends CoroutineContext {

    /**
     * This is the only member added to CoroutineContext; implementations supply the Key.
     */
    CoroutineContext.Key getKey();
}
