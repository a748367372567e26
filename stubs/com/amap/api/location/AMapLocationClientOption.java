// Stand-in for the AMap location SDK's AMapLocationClientOption (com.amap.api.location): how often
// AMapLocationClient reports and whether it looks up the address.
package com.amap.api.location;

public class AMapLocationClientOption {

    long interval = 2000;
    boolean needAddress = true;

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    /** The stand-in always asks every location provider that is on (GPS and network). */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
