// Stand-in for the vendor base library's status bar helper (stark.common.basic); written from its
// callers: the content is laid out under a transparent status bar, with the given system UI flag.
package stark.common.basic.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * @param uiFlag a View.SYSTEM_UI_FLAG_* value added to the layout flags, e.g.
     *               SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark status bar icons
     */
    public static void setStatusBarTranslate(Activity activity, int uiFlag) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | uiFlag);
    }
}
