// Stand-in for the vendor base library's DensityUtil (stark.common.basic.utils); written from its callers:
// the real (whole) screen width and height in pixels.
package stark.common.basic.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class DensityUtil {

    public static int getWith(Context context) {
        return realMetrics(context).widthPixels;
    }

    public static int getHeight(Context context) {
        return realMetrics(context).heightPixels;
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
