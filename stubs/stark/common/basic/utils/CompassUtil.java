// Stand-in for the vendor base library's CompassUtil (stark.common.basic.utils); written from its callers:
// getInstance().start(listener) follows the heading from the device's accelerometer and magnetic field
// sensors (SensorManager) and reports each change of whole degrees (0-359, clockwise from north) with
// the previous one; stop() ends it.
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

public class CompassUtil implements SensorEventListener {

    private static CompassUtil sInstance;

    private SensorManager mSensorManager;
    private IListener mListener;
    private float[] mGravity;
    private float[] mGeomagnetic;
    private int mLastAngle;

    public static CompassUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CompassUtil();
        }
        return sInstance;
    }

    public void start(IListener listener) {
        stop();
        mListener = listener;
        mSensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetic = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        if (accelerometer != null && magnetic != null) {
            mSensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI);
            mSensorManager.registerListener(this, magnetic, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
        }
        mSensorManager = null;
        mListener = null;
        mGravity = null;
        mGeomagnetic = null;
        mLastAngle = 0;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            mGravity = event.values.clone();
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            mGeomagnetic = event.values.clone();
        }
        float[] rotation = new float[9];
        if (mListener == null || mGravity == null || mGeomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, mGravity, mGeomagnetic)) {
            return;
        }
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotation, orientation);
        int angle = ((int) Math.round(Math.toDegrees(orientation[0])) + 360) % 360;
        if (angle != mLastAngle) {
            int lastAngle = mLastAngle;
            mLastAngle = angle;
            mListener.onAngleChanged(lastAngle, angle);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /** Receives the previous and the new heading in degrees. */
    public interface IListener {
        void onAngleChanged(int lastAngle, int angle);
    }
}
