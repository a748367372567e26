package titlebar;

import android.view.View;

/**
 * Clicks on a title bar's left, title and right parts.
 */
public interface TitleBarListener {
    /**
     * Each part has its own callback, and each gets the clicked view.
     */
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
