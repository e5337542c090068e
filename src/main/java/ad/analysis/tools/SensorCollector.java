package ad.analysis.tools;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.config.AppContextHolder;

import kotlin.jvm.internal.Ref;

/**
 * Listens to the gyroscope while the app is in front and hands each reading to GyroRecorder, which
 * sets TrackingManager's gyro status. A device without a gyroscope leaves the status unknown.
 */
public final class SensorCollector implements SensorEventListener {
    private final GyroRecorder recorder = new GyroRecorder();
    private SensorManager sensorManager;

    public final void startSensors() {
        SensorManager manager = (SensorManager) AppContextHolder.INSTANCE.getContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyroscope != null) {
            manager.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL);
            this.sensorManager = manager;
        }
    }

    public final void stopSensors() {
        if (this.sensorManager != null) {
            this.sensorManager.unregisterListener(this);
            this.sensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Ref.ObjectRef<float[]> values = new Ref.ObjectRef<>();
        values.element = event.values;
        TrackingManager.INSTANCE.getApiLogger().logVerbose(new LogGyroCoordinates(values));
        this.recorder.onSensorChanged(event.values);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
