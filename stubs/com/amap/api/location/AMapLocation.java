// Stand-in for the AMap location SDK's AMapLocation (com.amap.api.location): an android.location.Location
// with an error code (0 = a fix) and the address parts found for it.
package com.amap.api.location;

import android.location.Address;
import android.location.Location;

public class AMapLocation extends Location {

    /** A fix. */
    static final int LOCATION_SUCCESS = 0;
    /** No location permission. */
    static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location provider is on. */
    static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 14;

    private final int mErrorCode;
    private final Address mAddress;

    AMapLocation(Location location, Address address) {
        super(location);
        mErrorCode = LOCATION_SUCCESS;
        mAddress = address;
    }

    AMapLocation(String provider, int errorCode) {
        super(provider);
        mErrorCode = errorCode;
        mAddress = null;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getCity() {
        return mAddress == null ? "" : mAddress.getLocality();
    }

    public String getDistrict() {
        return mAddress == null ? "" : mAddress.getSubLocality();
    }

    public String getStreet() {
        return mAddress == null ? "" : mAddress.getThoroughfare();
    }

    public String getStreetNum() {
        return mAddress == null ? "" : mAddress.getSubThoroughfare();
    }
}
