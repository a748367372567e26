// Stand-in for the AMap location SDK's AMapLocationClient (com.amap.api.location), a location service that
// can't be had here; it answers from Android's LocationManager: startLocation() reports the last known
// fix at once and then every update of the GPS and network providers (address from Geocoder when asked),
// or a failure when no provider is on or the permission is missing; stopLocation() ends the updates.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient implements LocationListener {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Context mContext;
    private final LocationManager mLocationManager;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private AMapLocationListener mListener;

    public AMapLocationClient(Context context) {
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void startLocation() {
        stopLocation();
        List<String> providers = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (mLocationManager.isProviderEnabled(provider)) {
                providers.add(provider);
            }
        }
        // Fails here whenever both system providers are off. AMap's own client can still locate by
        // Wi-Fi and cell towers through its service.
        if (providers.isEmpty()) {
            report(new AMapLocation(LocationManager.GPS_PROVIDER, AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES));
            return;
        }
        try {
            Location last = null;
            for (String provider : providers) {
                Location known = mLocationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
                mLocationManager.requestLocationUpdates(provider, mOption.interval, 0f, this, Looper.getMainLooper());
            }
            if (last != null) {
                onLocationChanged(last);
            }
        } catch (SecurityException e) {
            report(new AMapLocation(LocationManager.GPS_PROVIDER, AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION));
        }
    }

    public void stopLocation() {
        mLocationManager.removeUpdates(this);
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }

    @Override
    public void onLocationChanged(Location location) {
        report(new AMapLocation(location, mOption.needAddress ? addressOf(location) : null));
    }

    private Address addressOf(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            // The address comes from Android's Geocoder. When none is present or the lookup fails,
            // the city, district and street getters give empty strings. AMap looks addresses up
            // through its own service.
            List<Address> addresses = new Geocoder(mContext).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    private void report(AMapLocation location) {
        if (mListener != null) {
            mListener.onLocationChanged(location);
        }
    }
}
