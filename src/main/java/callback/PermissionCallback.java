package callback;

import android.view.View;

import flc.ast.R;
import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.fragment.InstrumentFragment;
import flc.ast.fragment.tool.MagnifierFragment;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Once the camera permission is granted, opens the camera tool of the tools page's button that asked
 * for it: the angle measure or the magnifier.
 */
public class PermissionCallback extends StkPermissionHelper.ACallback {

    public final InstrumentFragment fragment;

    public final View view;

    public PermissionCallback(InstrumentFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onGranted() {
        // Only these two buttons open a tool; a grant for any other view id does nothing.
        if (view.getId() == R.id.ivAngleMeasure) {
            fragment.startActivity(AngleMeasureActivity.class);
        } else if (view.getId() == R.id.ivMagnifier) {
            BaseWithFragmentActivity.goTo(fragment.mContext, fragment.getString(R.string.tool_magnifier), MagnifierFragment.class);
        }
    }
}
