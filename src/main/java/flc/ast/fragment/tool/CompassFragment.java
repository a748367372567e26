/*
 * Shows a compass dial and the device's latitude and longitude. CompassUtil reports heading
 * changes, which rotate the dial image and update the degree label. An AMap location client is
 * built in initView and started only after location permission is granted and location services
 * are on. The client reports every 5 seconds until onDestroy stops the sensor updates and tears
 * down the client. Tapping the level layout runs the permission-and-start sequence again, so a
 * denied or disabled state can be retried.
 */
package flc.ast.fragment.tool;

import android.Manifest;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastHelper;

import flc.ast.R;
import flc.ast.databinding.FragmentCompassBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.CompassUtil;
import stark.common.basic.utils.LocationUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Holds a single location client that initView creates and stopLoc destroys and nulls out.
 */
public class CompassFragment extends BaseNoModelFragment<FragmentCompassBinding> {

    private AMapLocationClient mLocClient;

    /**
     * Maps a heading in degrees to a text label. Headings above 345 or up to 15 fall into the
     * north sector, and the other seven sectors split the remaining range. For example, 100 lies
     * in (75, 105] and gives east, 300 lies past 285 and gives northwest, and 15 or 345 fail the
     * strict outer test and give north.
     */
    private String getAngleText(int angle) {
        int dual = 345, row = 15, two = 285, three = 105, res = 0;
        // The outer test leaves out the 30-degree band around 0/360, which the else branch labels
        // north.
        if (angle < dual && angle > row) {
            if (angle > row && angle <= 75) {
                res = R.string.compass_ne;
            } else if (angle > 75 && angle <= three) {
                res = R.string.compass_e;
            } else if (angle > three && angle <= 165) {
                res = R.string.compass_se;
            } else if (angle > 165 && angle <= 195) {
                res = R.string.compass_s;
            } else if (angle > 195 && angle <= 255) {
                res = R.string.compass_sw;
            } else if (angle > 255 && angle <= two) {
                res = R.string.compass_w;
            } else {
                res = R.string.compass_nw;
            }
        } else {
            res = R.string.compass_n;
        }
        // The result is the number, a degree sign and the localized direction, for example "100°
        // E".
        return angle + "° " + getString(res);
    }

    /**
     * Asks for fine location permission and starts the client once it is granted. If location
     * services are off, it shows a toast instead. This needs initAMapLocationClient to have run
     * first, because it dereferences mLocClient.
     */
    private void getLatitudeAndLongitude() {
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION).
                reqPermissionDesc(getString(R.string.common_location_permission_desc)).
                callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        if (!LocationUtil.isLocationEnabled()) {
                            ToastHelper.showShort(R.string.common_open_location);
                            return;
                        }
                        mLocClient.startLocation();
                    }
                }).request();
    }

    /**
     * Builds the client for high-accuracy fixes with address data, repeating every 5000 ms.
     */
    private void initAMapLocationClient() {
        mLocClient = new AMapLocationClient(mContext);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(5 * 1000);
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocClient.setLocationOption(option);
        mLocClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Null or failed fixes, meaning any nonzero error code, are ignored, so the labels
                // keep their last value.
                if (null != location) {
                    if (location.getErrorCode() == 0) {
                        // Latitude and longitude are rounded to two decimals, for example 31.2304
                        // becomes "31.23°N".
                        mDataBinding.tvDirection.setText(String.format("%.2f°N", location.getLatitude())); //纬度
                        mDataBinding.tvNoSupport.setText(String.format("%.2f°E", location.getLongitude())); //经度
                        String city = location.getCity(); //城市
                        String district = location.getDistrict(); //区域
                        String street = location.getStreet(); //街道
                        String streetNumber = location.getStreetNum(); //门牌号
                    }
                }
            }
        });
    }

    /**
     * Stops updates, then releases the client. The null guard and the reset to null let this run
     * more than once without effect.
     */
    private void stopLoc() {
        if (null != mLocClient) {
            mLocClient.stopLocation();
            //销毁定位并清理相关资源
            mLocClient.onDestroy();
            mLocClient = null;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_compass;
    }

    @Override
    public void initView() {
        // Each heading update rotates the dial from the negated previous angle to the negated new
        // angle. The dial therefore turns opposite to the device, so its north mark stays fixed.
        // The pivot is half of the parent's width and height.
        CompassUtil.getInstance().start((lastAngle, angle) -> {
            RotateAnimation rotateAnimation = new RotateAnimation(
                    -lastAngle,
                    -angle,
                    Animation.RELATIVE_TO_PARENT,
                    0.5f,
                    Animation.RELATIVE_TO_PARENT,
                    0.5f);
            rotateAnimation.setDuration(200);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            // Keeps the dial at its final rotation after the 200 ms linear animation, so the next
            // animation starts from where this one ended.
            rotateAnimation.setFillAfter(true);
            mDataBinding.ivCompass.startAnimation(rotateAnimation);
            mDataBinding.tvDegree.setText(getAngleText(angle));
        });
        // The client must exist before the permission request, because a grant calls startLocation
        // on it.
        initAMapLocationClient();
        getLatitudeAndLongitude();
        mDataBinding.layoutLevel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without permission or with location services off, both coordinate labels show the error
        // text and the client is not started.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            mDataBinding.tvDirection.setText(R.string.common_error);
            mDataBinding.tvNoSupport.setText(R.string.common_error);
            return;
        }
        if (!LocationUtil.isLocationEnabled()) {
            ToastHelper.showShort(R.string.common_open_location);
            mDataBinding.tvDirection.setText(R.string.common_error);
            mDataBinding.tvNoSupport.setText(R.string.common_error);
            return;
        }
        mLocClient.startLocation();
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        // Only the level layout is handled. It re-runs the permission check and location start.
        if (view == mDataBinding.layoutLevel) {
            getLatitudeAndLongitude();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CompassUtil.getInstance().stop();
        // Stops the heading sensor and then releases the location client so neither keeps
        // reporting after the fragment is gone.
        stopLoc();
    }
}
