// Stand-in for the ad adapters' logger.
package adlog;

import android.util.Log;

public class AdLogger {

    public static void log(String message) {
        Log.d("AdLogger", message);
    }
}
