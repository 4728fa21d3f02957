/*
 * Runs one of two actions chosen by constructor argument order: context first makes a request to
 * become the default home app, launcher first opens a scan dialog. Both constructors fix kind at
 * construction, and invoke() always returns Unit.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.telnoza.launcher.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeAppAction implements Function0 {
    public final int kind;
    public final Context context;
    public final ActivityLauncher launcher;

    /**
     * Sets kind 0, the home-app request.
     */
    public HomeAppAction(Context context,ActivityLauncher activityLauncher) {
        this.kind = 0;
        this.context = context;
        this.launcher = activityLauncher;
    }

    /**
     * Sets kind 1, the scan dialog.
     */
    public HomeAppAction(ActivityLauncher activityLauncher, Context context) {
        this.kind = 1;
        this.launcher = activityLauncher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        ActivityLauncher activityLauncher = this.launcher;
        switch (this.kind) {
            case 0:
                // RoleManager exists only from API 29, so older devices go straight to the
                // settings screen, as do devices where the service or the request intent is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Object systemService = context.getSystemService(RoleManager.class);
                    Intent intent = systemService != null ? RoleHelper.homeRoleRequest((RoleManager) systemService) : null;
                    if (intent != null) {
                        activityLauncher.launch(intent);
                        return unit;
                    }
                }
                // Falls back to the system home settings screen.
                context.startActivity(new Intent("android.settings.HOME_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return unit;
            default:
                // Any kind other than 0 opens the scan dialog with the hint text as its prompt and
                // orientation unlocked.
                QrDialogParams barcodeDialogParams = new QrDialogParams();
                String string = context.getString(R.string.qr_dialog_hint);
                HashMap barcodeDialogParams2 = barcodeDialogParams.extras;
                if (string != null) {
                    barcodeDialogParams2.put("PROMPT_MESSAGE", string);
                }
                barcodeDialogParams2.put("SCAN_ORIENTATION_LOCKED", false);
                activityLauncher.launch(barcodeDialogParams);

        }
        return unit;
    }
}
