// Stand-in for the AMap location SDK's AMapLocationListener (com.amap.api.location), a location service
// that can't be had here: receives each fix or failure of AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
