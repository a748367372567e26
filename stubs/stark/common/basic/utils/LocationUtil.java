// Stand-in for the vendor base library's LocationUtil (stark.common.basic.utils); written from its
// callers: whether the device's location services are on.
package stark.common.basic.utils;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import com.blankj.utilcode.util.g_2;

public class LocationUtil {

    public static boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) g_2.o().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && LocationManagerCompat.isLocationEnabled(manager);
    }
}
