/*
 * Full-screen camera screen for measuring angles. Its setup binds the camera to the activity and
 * limits the picture size, wires a back button, posts a task to the root view, and sets a touch
 * listener on the dial view. The mWidth and mHeight fields are private and reached only through
 * the static getter and setters, so other classes can read the width and store both values.
 * calculateAngleFromBottomLeftToTouch turns a touch point and the two ends of a base line into an
 * angle from 0 to 360.
 */
package flc.ast.activity;

import app.task.FragmentRunnable;

import app.camera.callbacks.SizeFilter;

import app.ui.BackClickListener;
import app.ui.AngleTouchListener;

import android.view.View;
import android.view.WindowManager;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAngleMeasureBinding;

import stark.common.basic.utils.DensityUtil;

public class AngleMeasureActivity extends BaseAc<ActivityAngleMeasureBinding> {

    private int mWidth;

    private int mHeight;

    /**
     * 尺寸筛选：宽度是否与给定值相同。
     */
    public static boolean acceptsSize(int width, Size size) {
        // True only for an exact width match; the height is not checked.
        return hasWidth(width, size);
    }

    public static int getWidth(AngleMeasureActivity activity) {
        return activity.mWidth;
    }

    public static void setHeight(AngleMeasureActivity activity, int height) {
        activity.mHeight = height;
    }

    public static void setWidth(AngleMeasureActivity activity, int width) {
        activity.mWidth = width;
    }

    private static boolean hasWidth(int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_angle_measure;
    }

    @Override
    public void initView() {
        // 全屏，隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initCameraView();
        mDataBinding.ivBack.setOnClickListener(new BackClickListener(this, 0));
        // Posting runs the task later on the main thread's queue, after initView has returned.
        mDataBinding.getRoot().post(new FragmentRunnable(this, 12));
        View.OnTouchListener listener = new AngleTouchListener(this);
        View angleView = mDataBinding.dialView;
        // With no dial view in the layout, no touch listener is set.
        if (angleView != null) {
            angleView.setOnTouchListener(listener);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 初始化相机面板。
     */
    private void initCameraView() {
        // Binding to the activity lifecycle makes the camera open and close along with the
        // activity.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int realScreenWidth = DensityUtil.getWith(mContext);
        int realScreenHeight = DensityUtil.getHeight(mContext);
        // maxArea accepts sizes up to the screen's pixel count, e.g. 1080x2340 allows 2,527,200;
        // and() then requires the SizeFilter as well.
        SizeSelector areaSelector = SizeSelectors.maxArea(realScreenWidth * realScreenHeight);
        SizeSelector filter = SizeSelectors.withFilter(new SizeFilter(realScreenWidth, 1));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSelector, filter));
    }

    /**
     * 以底边左下角为顶点，计算从底边方向转到点击位置的夹角（单位：度，范围0~360）。
     */
    public float calculateAngleFromBottomLeftToTouch(float x, float y, float lx, float ly, float rx, float ry) {
        // 计算底边左下角到触摸点的向量
        float vcx = (x - lx), vcy = (y - ly);
        // 计算底边左下角到右下角的向量
        float vdx = (rx - lx), vdy = (ry - ly);
        // 计算点积
        float dotProduct = vcx * vdx + vcy * vdy;
        // 计算向量的模
        double magnitudeA = Math.sqrt(vcx * vcx + vcy * vcy), magnitudeB = Math.sqrt(vdx * vdx + vdy * vdy);
        // 计算夹角的余弦值
        double cosTheta = dotProduct / (magnitudeA * magnitudeB);
        // 计算夹角的弧度值
        double thetaRadians = Math.acos(cosTheta);
        // 将弧度值转换为角度
        float thetaDegrees = (float) Math.toDegrees(thetaRadians);
        // 计算向量叉积的z分量
        float crossProduct = vcx * vdy - vcy * vdx;
        // 按叉积方向确定角度正负
        if (crossProduct < 0) {
            // E.g. with a base from (0,0) to (10,0), touch (0,-10) gives a dot product of 0, so
            // 90°, and a cross of 100, so it stays 90; touch (0,10) gives a cross of -100, so -90,
            // then 270. A touch on the vertex or a zero-length base divides by zero and returns
            // NaN, which both checks let through.
            thetaDegrees = -thetaDegrees;
        }
        if (thetaDegrees < 0) {
            thetaDegrees += 360.0f;
        }
        return thetaDegrees;
    }

}
