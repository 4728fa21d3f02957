/*
 * Carries the suspended state for LauncherAppsLoader.loadLauncherApps. Each invokeSuspend records
 * the incoming result, sets a flag in stateBits and calls that method again with this object,
 * whose public fields that method can read.
 */
package unnamed;

import android.os.UserHandle;

import java.util.List;

public final class UserHandleContinuation extends Continuation2 {
    public int stateBits;
    public Object result;
    public UserHandle user;
    public List users;

    public UserHandleContinuation(TaskContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of stateBits and keeps the lower bits, then re-enters loadLauncherApps
        // with null arguments and this object as its continuation.
        this.stateBits |= Integer.MIN_VALUE;
        return LauncherAppsLoader.loadLauncherApps(null, null, this);
    }
}
