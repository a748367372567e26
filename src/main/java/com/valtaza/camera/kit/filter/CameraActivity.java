/*
 * Holds the state and click handlers of a camera screen: the options the camera reports when it
 * opens, and a record-time counter driven by a main-thread handler. startRecordTime resets the
 * counter and posts mUpdateRecordTimeTask one second later, and stopRecordTime removes it, so the
 * task must be set before recording starts. Click handlers are static and take the activity as an
 * argument.
 */
package com.valtaza.camera.kit.filter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.databinding.ActivityCkCameraBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The camera kit's filter camera screen (not part of this app's pages): what its listeners and the
 * record-time task use.
 */
public abstract class CameraActivity extends BaseNoModelActivity<ActivityCkCameraBinding> {
    public CameraOptions mCameraOptions;
    public int mRecordTime;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mUpdateRecordTimeTask;

    /** Accepts picture sizes no wider than the limit. */
    public static boolean acceptsSize(int limit, Size size) {
        // Only width is compared and an equal width passes, e.g. a limit of 1920 accepts 1920x1080
        // but not 2560x1440.
        return size.getWidth() <= limit;
    }

    public void updateOnCameraOpened(CameraOptions options) {
        mCameraOptions = options;
    }

    public void startRecordTime() {
        mRecordTime = 0;
        // The first run comes one second after the start, with the counter at 0.
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000L);
    }

    public void stopRecordTime() {
        // Only pending posts of this same Runnable instance are dropped, so the field must not be
        // replaced between start and stop.
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    public static void onBackClick(CameraActivity activity, View view) {
        activity.onBackPressed();
    }

    public static void onFlashClick(CameraActivity activity, View view) {
    }

    public static void onSwitchCameraClick(CameraActivity activity, View view) {
    }

    public static void onShutterClick(CameraActivity activity, View view) {
    }

    public static void onFilterClick(CameraActivity activity, View view) {
    }

    public static void onWatermarkClick(CameraActivity activity, View view) {
    }

    public static void onPictureModeClick(CameraActivity activity, View view) {
    }

    public static void onVideoModeClick(CameraActivity activity, View view) {
    }
}
