package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

/**
 * Turns sensor readings into true or false signals, each posted to handler as a ProximityRunnable
 * so it runs on the handler's thread.
 */
public final class ProximitySensorListener implements SensorEventListener {
    public ProximityCallback callback;
    /**
     * Must be assigned before events arrive, because onSensorChanged posts to it with no null
     * check.
     */
    public Handler handler;

    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    public final void onSensorChanged(SensorEvent sensorEvent) {
        Handler handler = this.handler;
        // Only the first value is read; 30 posts true, 500 posts false, and 200 posts nothing.
        float f = sensorEvent.values[0];
        // Values between the two thresholds leave the current state unchanged
        if (f <= 45.0f) {
            handler.post(new ProximityRunnable(0, true, this));
        } else if (f >= 450.0f) {
            handler.post(new ProximityRunnable(0, false, this));
        }
    }
}
