/*
 * Runs cleanup when a Compose disposable effect ends, choosing the work by kind. Kind 0
 * unregisters an activity-result launcher's key from its registry, 1 calls remove on a
 * BackPressHandler, and any other kind calls remove on a RemovableHandle. The kind passed to the
 * constructor must match the target's type, or the cast in dispose throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.HashMap;

public final class ActivityResultDisposer implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public ActivityResultDisposer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Unregister the launcher's key and drop any results still pending for it.
                LauncherHolder holder = (LauncherHolder) obj;
                RegisteredLauncher launcher = holder.launcher;
                Unit unit = null;
                // unit stays null when the holder never got a launcher, which leads to the logged
                // error below instead of unregistering.
                if (launcher != null) {
                    ResultRegistry activityResultRegistry = launcher.registry;
                    String key = launcher.key;
                    Bundle bundle = activityResultRegistry.pendingResults;
                    HashMap hashMap = activityResultRegistry.parsedPendingResults;
                    // A key that was launched and not yet answered keeps its code mapping, so only
                    // never-launched keys lose their key-to-code and code-to-key entries.
                    if (!activityResultRegistry.launchedKeys.contains(key)) {
                        Integer num = (Integer) activityResultRegistry.keyToCode.remove(key);
                        if (num != null) {
                            activityResultRegistry.codeToKey.remove(num);
                        }
                    }
                    activityResultRegistry.keyToCallback.remove(key);
                    // Results still waiting in either the parsed map or the saved bundle are
                    // discarded with a warning, since no callback remains to receive them.
                    if (hashMap.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + hashMap.get(key));
                        hashMap.remove(key);
                    }
                    if (bundle.containsKey(key)) {
                        Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + bundle.getParcelable(key));
                        bundle.remove(key);
                    }
                    if (activityResultRegistry.lifecycleContainers.get(key) != null) {
                        throw new ClassCastException();
                    }
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    Logger.error("Launcher has not been initialized");
                    return;
                }
                return;
            case 1:
                ((BackPressHandler) obj).remove();
                return;
            default:
                ((RemovableHandle) obj).remove();
                return;
        }
    }
}
