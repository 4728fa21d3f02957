/*
 * Attaches saved-state handling to an owner's lifecycle. performAttach succeeds only once and only
 * while the owner is still INITIALIZED. It then runs the callback and registers a
 * SavedStateObserver on the lifecycle.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final ValueWrapper callback;
    public boolean enabled;
    public final SavedStateOwner owner;
    public final JobKey providers;
    public final LinkedHashMap savedStateProviders;
    public boolean attached;
    public Bundle savedState;
    public boolean restored;

    public SavedStateRestarter(SavedStateOwner savedStateOwner, ValueWrapper valueWrapper) {
        this.owner = savedStateOwner;
        this.callback = valueWrapper;
        this.providers = new JobKey(28);
        this.savedStateProviders = new LinkedHashMap();
        this.enabled = true;
    }

    public final void performAttach() {
        LifecycleOwner savedStateOwner = this.owner;
        // The lifecycle must be a LifecycleRegistry, or the cast throws ClassCastException.
        if (((LifecycleRegistry) savedStateOwner.getLifecycle()).state == LifecycleState.INITIALIZED) {
            if (!this.attached) {
                // The callback runs before the observer is added, and attached is set last. A
                // second call therefore logs an error rather than adding a second observer.
                this.callback.invoke();
                savedStateOwner.getLifecycle().addObserver(new SavedStateObserver(this, 1));
                this.attached = true;
                return;
            }
            Logger.error("SavedStateRegistry was already attached.");
            return;
        }
        Logger.error("Restarter must be created only during owner's initialization stage");
    }
}
