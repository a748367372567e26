/*
 * Drives a bubble level from the orientation sensor. Pitch and roll move the bubble inside a
 * circular base image on a PlaneView, keeping it inside the circle. The three degree labels are
 * updated from the same readings. The listener is registered on resume and removed on pause, so
 * readings arrive only while the fragment is visible.
 */
package flc.ast.fragment.tool;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import flc.ast.R;
import flc.ast.databinding.FragmentHorizontalMeasureBinding;
import flc.ast.view.PlaneView;

import stark.common.basic.base.BaseNoModelFragment;

public class HorizontalMeasureFragment extends BaseNoModelFragment<FragmentHorizontalMeasureBinding> implements SensorEventListener {

    private PlaneView pv_bubble;
    private SensorManager mSensorManager;
    /**
     * Stays null if the device has no orientation sensor, and onResume then registers nothing.
     */
    private Sensor mSensor = null;

    /**
     * Tilt in degrees that moves the bubble a full half-range from the center. A 10-degree tilt
     * reaches the edge of the base.
     */
    private final int MAX_ANGLE = 10;


    @Override
    public int onCreate() {
        return R.layout.fragment_horizontal_measure;
    }

    @Override
    public void initView() {
        pv_bubble = mDataBinding.planeView;

        mSensorManager = (SensorManager) mActivity.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] value = event.values;
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ORIENTATION:
                // 绕X轴倾斜角度
                float tiltY = value[1];
                // 绕Y轴倾斜角度
                float tiltX = value[2];

                // The centered bubble position is half the space left once the bubble's size is
                // subtracted from the base. For example, a 400-pixel base and a 100-pixel bubble
                // give 150.
                int centerX = (pv_bubble.baseBitmap.getWidth() - pv_bubble.planeBitmap.getWidth()) / 2;
                int centerY = (pv_bubble.baseBitmap.getHeight() - pv_bubble.planeBitmap.getHeight()) / 2;

                // 根据传感器数据计算气泡在X轴和Y轴上的位置
                int r_xOffset = centerX + ((int) (((pv_bubble.baseBitmap.getWidth() - pv_bubble.planeBitmap.getWidth()) / 2 * tiltX) / MAX_ANGLE));
                int r_yOffset = centerY + ((int) (((pv_bubble.baseBitmap.getHeight() - pv_bubble.planeBitmap.getHeight()) / 2 * tiltY) / MAX_ANGLE));

                // 使用勾股定理计算气泡到大圆圆心的距离
                float r = (float) Math.sqrt((r_xOffset - (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2)) * (r_xOffset - (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2)) + (r_yOffset - (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2)) * (r_yOffset - (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2)));
                // The comparison radius is the same half-range, so the bubble stays inside the
                // base circle.
                if (r < pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2) {
                    // 气泡还没有超出大圆，那么通过传感器变化气泡的位置
                    pv_bubble.planeX = r_xOffset;
                    pv_bubble.planeY = r_yOffset;
                } else {
                    // 气泡已经超出大圆，将其按比例缩放到大圆边缘
                    float x = (r_xOffset - (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2)) * (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2) / r + (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2);
                    float y = (r_yOffset - (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2)) * (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2) / r + (pv_bubble.baseBitmap.getHeight() / 2 - pv_bubble.planeBitmap.getHeight() / 2);
                    pv_bubble.planeX = x;
                    pv_bubble.planeY = y;
                }
                //重绘视图，调用PlaneView的onDraw()
                pv_bubble.postInvalidate();

                // The bottom label shows pitch, and the height and top labels both show roll, each
                // with two decimals.
                mDataBinding.tvBottomDistance.setText(String.format("%.2f°", tiltY));
                mDataBinding.tvHeight.setText(String.format("%.2f°", tiltX));
                mDataBinding.tvTopDistance.setText(String.format("%.2f°", tiltX));

                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onPause() {
        // 暂停时取消注册传感器
        if (mSensorManager != null) {
            // Unregistering before super.onPause stops readings while the fragment is not visible.
            mSensorManager.unregisterListener(this);
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
        // 恢复时重新注册传感器
        if (mSensorManager != null && mSensor != null) {
            // Registration is posted to the root view's message queue, so it runs after the
            // current resume pass. It uses game-rate delivery for smooth bubble motion.
            mDataBinding.getRoot().post(() -> {
                mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_GAME);
            });
        }
    }
}
