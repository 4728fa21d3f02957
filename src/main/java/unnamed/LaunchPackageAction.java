/*
 * Builds a Function0 that opens another app by package name through its launch intent, with id
 * choosing whether to record the launch in usage counters first. Nothing is started when the
 * package manager returns no launch intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class LaunchPackageAction implements Function0 {
    public final Context context;
    public final int id;
    public final String packageName;

    public LaunchPackageAction(Context context, String str, int i) {
        this.id = i;
        this.context = context;
        this.packageName = str;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // Case 0 launches without touching any usage counters.
                Intent launchIntentForPackage = this.context.getPackageManager().getLaunchIntentForPackage(this.packageName);
                if (launchIntentForPackage != null) {
                    // The new-task flag is required when starting an activity from
                    // a non-Activity context.
                    Intent addFlags = launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (addFlags != null) {
                        this.context.startActivity(addFlags);
                    }
                }
                return Unit.INSTANCE;
            default:
                Context context = this.context;
                String str = this.packageName;
                // Usage is written even when no launch intent exists: count_<package> rises by one
                // from a default of 0 and last_<package> gets the current time in milliseconds,
                // before the launch is attempted.
                SharedPreferences prefs = context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE);
                context.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE).edit().putInt("count_".concat(str), prefs.getInt("count_".concat(str), 0) + 1).putLong("last_".concat(str), System.currentTimeMillis()).apply();
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(str);
                if (intent != null) {
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                return Unit.INSTANCE;
        }
    }
}
