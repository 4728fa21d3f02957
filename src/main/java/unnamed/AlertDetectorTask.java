/*
 * Runs the repeating immobility check for AlertDetectorService. It checks only when monitoring is
 * enabled, the service is ready and no alert is pending. It compares the time since the last
 * recorded motion with an hours threshold read from preferences. Once that threshold is reached,
 * it marks the alert as triggered and launches a DetectorCoroutine on the service scope. Kind 0
 * always reposts itself on the service handler, so one post keeps the check running.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.SystemClock;

import com.telnoza.launcher.AlertDetectorService;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * kind 0 is the repeating immobility check on AlertDetectorService.
 */
public final class AlertDetectorTask implements Runnable {

    public final int kind;
    public final ContextWrapper context;

    public AlertDetectorTask(ContextWrapper context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Any kind other than 0 returns without doing anything and without rescheduling.
        switch (kind) {
            case 0: {
                // The cast requires that the wrapper passed in for kind 0 is the service itself.
                AlertDetectorService service = (AlertDetectorService) context;
                if (BureauScreenKt.isMonitoringEnabled(service) && ServiceChecks.isReady(service) && !service.alertTriggered) {
                    // The threshold is the stored hour count (4 when unset) times 3,600,000, so 4
                    // hours is 14,400,000 ms. The long literal makes the product long, so a large
                    // hour count cannot overflow int.
                    long threshold = service.getSharedPreferences("zenn_prefs", Context.MODE_PRIVATE).getInt("immobility_hours", 4) * 3600000L;
                    // Raise the alert once the time since the last movement reaches the configured hours
                    if (SystemClock.elapsedRealtime() - service.lastMotionMs >= threshold) {
                        // Setting the flag before launching makes later runs fail the
                        // !alertTriggered test, so a second coroutine is not started.
                        service.alertTriggered = true;
                        BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetectorCoroutine(service, 0));
                    }
                }
                // Check again in 30 minutes
                service.handler.postDelayed(this, 1800000L);
                return;
            }
        }
    }
}
