/*
 * Picks the dispatcher once, at class initialization, from the kotlinx.coroutines.main.delay
 * system property. When the property is absent, unreadable or not "true", the default dispatcher
 * is used. Otherwise CoroutineDispatchers.main is used if present.
 */
package unnamed;

public abstract class MainDispatcherHolder {
    public static final MainDispatcherType mainDispatcher;

    static {
        String property;
        int i = SystemProperties.initialized;
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
            property = null;
        }
        MainDispatcherType dispatcher;
        // Only an explicit "true" selects the main dispatcher.
        if (property != null ? !Boolean.parseBoolean(property) : true) {
            dispatcher = DispatchersDefault.defaultDispatcher;
        } else {
            DefaultDispatcher defaultDispatcher = DispatcherRegistry.dispatcher;
            MainDispatcher main = CoroutineDispatchers.main;
            dispatcher = main;
            MainDispatcher inner = main != null ? main.inner : null;
            // A null main dispatcher falls back to the same default as the property-off path.
            if (dispatcher == null) {
                dispatcher = DispatchersDefault.defaultDispatcher;
            }
        }
        // Assigned exactly once, from one of the branches above.
        mainDispatcher = dispatcher;
    }
}
