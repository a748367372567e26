// Stand-in for the vendor base library's StkPermissionHelper (stark.common.basic.utils); written from its
// callers: permission(...).reqPermissionDesc(desc).callback(cb).request() calls cb.onGranted() at once when
// every permission is held, else shows the description and asks the runtime permissions through the
// current activity, calling onGranted() only if all are granted.
package stark.common.basic.utils;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionRequest;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastHelper;

import java.util.Arrays;
import java.util.Map;

public class StkPermissionHelper {

    private static int sRequestCount;

    private final String[] mPermissions;
    private String mDesc;
    private ACallback mCallback;

    private StkPermissionHelper(String[] permissions) {
        mPermissions = permissions;
    }

    public static StkPermissionHelper permission(String... permissions) {
        return new StkPermissionHelper(permissions);
    }

    public StkPermissionHelper reqPermissionDesc(String desc) {
        mDesc = desc;
        return this;
    }

    public StkPermissionHelper callback(ACallback callback) {
        mCallback = callback;
        return this;
    }

    public void request() {
        PermissionRequest.current = new PermissionRequest(Arrays.asList(mPermissions));
        boolean allGranted = true;
        for (String permission : mPermissions) {
            allGranted &= PermissionUtils.isGranted(permission);
        }
        if (allGranted) {
            mCallback.onGranted();
            return;
        }
        Activity top = ActivityUtils.getTopActivity();
        if (!(top instanceof ComponentActivity)) {
            return;
        }
        if (mDesc != null) {
            ToastHelper.showShort(mDesc);
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) top).getActivityResultRegistry().register(
                "StkPermissionHelper#" + (sRequestCount++),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        mCallback.onGranted();
                    }
                });
        launcher[0].launch(mPermissions);
    }

    /** What runs once the permissions are held. */
    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
