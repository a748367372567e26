/*
 * Serves as the tools tab, opening a measuring tool for each tapped entry: a ruler activity, the
 * angle unit converter, and titled pages for level measuring, compass and decibel meter. Two
 * entries first go through a camera permission request instead of opening anything directly.
 */
package flc.ast.fragment;

import unit.UnitCategory;

import android.Manifest;
import android.view.View;

import callback.PermissionCallback;

import flc.ast.R;
import flc.ast.activity.BaseWithFragmentActivity;
import flc.ast.activity.RulerActivity;
import flc.ast.databinding.FragmentInstrumentBinding;
import flc.ast.fragment.conversion.UnitConvertFragment;
import flc.ast.fragment.tool.CompassFragment;
import flc.ast.fragment.tool.DecibelMeterFragment;
import flc.ast.fragment.tool.HorizontalMeasureFragment;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class InstrumentFragment extends BaseNoModelFragment<FragmentInstrumentBinding> {

    public int onCreate() {
        return R.layout.fragment_instrument;
    }

    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.containerTop);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.containerBottom);
        mDataBinding.setClickListener(this);
    }

    public void initData() {
    }

    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case 2131296831:
            // Both ids share one path: nothing opens until the camera permission request is
            // answered.
            case 2131296856:
                checkPermissions(view);
                break;
            case 2131296862:
                startActivity(RulerActivity.class);
                break;
            case 2131296830:
                // Reuses the generic unit converter, preset to the ANGEL category, rather than a
                // page of its own.
                UnitConvertFragment.goTo(mActivity, UnitCategory.ANGEL);
                break;
            case 2131296854:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755532), HorizontalMeasureFragment.class);
                break;
            case 2131296843:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755285), CompassFragment.class);
                break;
            case 2131296845:
                BaseWithFragmentActivity.goTo(mContext, getString(2131755316), DecibelMeterFragment.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    /**
     * PermissionCallback gets this fragment and the tapped view, so the follow-up after the
     * request still has the view that started it.
     */
    private void checkPermissions(View view) {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(2131755160))
            .callback(new PermissionCallback(this, view))
            .request();
    }
}
