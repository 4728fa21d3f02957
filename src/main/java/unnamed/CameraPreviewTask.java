/*
 * Requests one camera preview frame in two steps chosen by kind. Kind 0 checks whether the holder
 * is closed and, if not, posts a kind 1 task for the same holder and reporter to holder.helper.
 * Any other kind points the holder's reused one-shot callback at the reporter and registers it on
 * the camera.
 */
package unnamed;

import android.hardware.Camera;
import android.util.Log;

public final class CameraPreviewTask implements Runnable {
    public final int kind;
    public final HandlerHolder previewOwner;
    public final ActivityReporter previewCallback;

    public CameraPreviewTask(HandlerHolder handlerHolder, ActivityReporter activityReporter, int kind) {
        this.kind = kind;
        this.previewOwner = handlerHolder;
        this.previewCallback = activityReporter;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ActivityReporter activityReporter = this.previewCallback;
        HandlerHolder holder = this.previewOwner;
        switch (i) {
            case 0:
                if (holder.closed) {
                    Log.d("eh", "Camera is closed, not requesting preview");
                } else {
                    holder.helper.post(new CameraPreviewTask(holder, activityReporter, 1));
                }
                return;
            default:
                CameraHolder cameraHolder = holder.cameraHolder;
                Camera camera = cameraHolder.camera;
                // Nothing is registered without a camera or while running is false. The callback
                // object is shared, so a later request retargets it before an earlier frame
                // arrives.
                if (camera != null && cameraHolder.running) {
                    OneShotCallback oneShotCallback = cameraHolder.oneShotCallback;
                    oneShotCallback.target = activityReporter;
                    camera.setOneShotPreviewCallback(oneShotCallback);
                }
        }
    }
}
