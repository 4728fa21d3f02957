/*
 * Runs click actions: forwarding a value to a callback, opening the calendar at a given time,
 * launching an app, counting app uses in shared preferences, or opening a notification and then
 * dismissing it. Each action takes its inputs from the two stored fields and returns Unit.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.service.notification.NotificationListenerService;

import com.telnoza.launcher.ZennNotificationService;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A no-argument callback that runs one of many actions, chosen by kind. The fields first and
 * second are that action's two arguments. Their runtime types must match the kind, or the casts
 * throw ClassCastException. Any kind not listed falls to the default branch.
 */
public final class NotificationClickHandler implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke() {
        // Kind 28 reuses i and i2 as flags. i2 becomes 1 once the PendingIntent is sent, and i
        // ends as 1 only if that send or the fallback launch succeeded.
        int i = 1;
        int i2 = 0;
        int i3 = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i3) {
            case 7:
                ((Function1) obj2).invoke((String) obj);
                return unit;
            case 8:
                Calendar calendar = (Calendar) obj2;
                Context context = (Context) obj;
                Uri.Builder buildUpon = CalendarContract.CONTENT_URI.buildUpon();
                buildUpon.appendPath("time");
                // The path is time followed by the milliseconds since the epoch; for example, 1000
                // yields a URI ending in time/1000.
                buildUpon.appendEncodedPath(String.valueOf(calendar.getTimeInMillis()));
                Intent intent = new Intent("android.intent.action.VIEW", buildUpon.build());
                // resolveActivity returns null when no app handles the view, so the click then
                // does nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
                return unit;
            case 9:
                Context context2 = (Context) obj2;
                AppTile appTile = (AppTile) obj;
                PackageManager packageManager = context2.getPackageManager();
                String str = appTile.packageName;
                // Null for a package with no launcher activity; nothing starts then.
                Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(str);
                if (launchIntentForPackage != null) {
                    // startActivity needs the new-task flag when the context is not an activity.
                    launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (launchIntentForPackage != null) {
                    context2.startActivity(launchIntentForPackage);
                }
                return unit;
            case 23:
                ((Function1) obj2).invoke((AppEntry) obj);
                return unit;
            case 24:
                Context context3 = (Context) obj2;
                String str2 = ((AppEntry) obj).packageName;
                // Both lookups open the same preferences file. The key count_ plus the package
                // name starts from 0 when absent, so a first click stores 1. The key last_ plus
                // the package name stores the click time in milliseconds. apply writes
                // asynchronously.
                SharedPreferences sharedPreferences = context3.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE);
                SharedPreferences sharedPreferences2 = context3.getSharedPreferences("zenn_usage", Context.MODE_PRIVATE);
                StringBuilder sb = new StringBuilder("count_");
                sb.append(str2);
                sharedPreferences.edit().putInt(sb.toString(), sharedPreferences2.getInt(sb.toString(), 0) + 1).putLong("last_".concat(str2), System.currentTimeMillis()).apply();
                return unit;
            case 28:
                Context context4 = (Context) obj2;
                NotificationData notificationData = (NotificationData) obj;
                PendingIntent pendingIntent = notificationData.pendingIntent;
                if (pendingIntent != null) {
                    try {
                        // From API 34 the send carries ActivityOptions passed through
                        // ActivityOptionsHelper.allowBackgroundStart. Older versions instead pass
                        // a fill-in intent with the new-task flag.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityOptions makeBasic = ActivityOptions.makeBasic();
                            ActivityOptionsHelper.allowBackgroundStart(makeBasic);
                            pendingIntent.send(context4, 0, null, null, null, null, makeBasic.toBundle());
                        } else {
                            Intent addFlags = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            pendingIntent.send(context4, 0, addFlags);
                        }
                        // Reached only if send did not throw; any exception leaves i2 at 0.
                        i2 = i;
                    } catch (Exception e) {
                        // Falls back to the app's launch intent below.
                    }
                }
                if (i2 == 0) {
                    // Fallback used when there was no PendingIntent or the send failed. The reset
                    // flag lets an existing task of the app be reset to its root if needed.
                    Intent launchIntentForPackage2 = context4.getPackageManager().getLaunchIntentForPackage(notificationData.packageName);
                    Intent addFlags2 = launchIntentForPackage2 != null ? launchIntentForPackage2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED) : null;
                    if (addFlags2 != null) {
                        context4.startActivity(addFlags2);
                    } else {
                        i = i2;
                    }
                } else {
                    i = i2;
                }
                // The notification is cancelled only after something was opened, and only while
                // the service instance is set; a null instance skips the cancel without error.
                if (i != 0) {
                    ZennNotificationService zennNotificationService = ZennNotificationService.instance;
                    String key = notificationData.key;
                    NotificationListenerService notificationListenerService = ZennNotificationService.instance;
                    if (notificationListenerService != null) {
                        notificationListenerService.cancelNotification(key);
                    }
                }
                return unit;
            default:
                // A null consumer is accepted and then nothing happens.
                StringConsumer stringConsumer = (StringConsumer) obj2;
                String str3 = (String) obj;
                if (stringConsumer != null) {
                    stringConsumer.accept(str3);
                }
                return unit;
        }
    }

    public NotificationClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
