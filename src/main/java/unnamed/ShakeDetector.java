/*
 * Listens to sensor events and calls the callback when the accelerometer's total acceleration
 * strays from gravity by more than threshold, at most once per 1500 ms.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import kotlin.jvm.functions.Function0;

public final class ShakeDetector implements SensorEventListener {
    public long lastShakeTime;
    public final Function0 callback;
    public final float threshold;

    public ShakeDetector(float threshold, Function0 callback) {
        this.threshold = threshold;
        this.callback = callback;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Other sensors are ignored.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            long currentTimeMillis = System.currentTimeMillis();
            // lastShakeTime starts at 0, so the first qualifying event passes this check.
            if (currentTimeMillis - this.lastShakeTime >= 1500) {
                float[] values = sensorEvent.values;
                float sqrt = (float) Math.sqrt((double) ((values[2] * values[2]) + ((values[1] * values[1]) + (values[0] * values[0]))));
                // Deviation of the acceleration magnitude from standard gravity.
                if (Math.abs(sqrt - 9.80665f) > this.threshold) {
                    this.lastShakeTime = currentTimeMillis;
                    this.callback.invoke();
                }
            }
        }
    }
}
