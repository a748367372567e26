/*
 * Back-button listener that calls onBackPressed on the given activity, which it casts by page
 * type.
 */
package app.ui;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.activity.AngleMeasureActivity;
import flc.ast.activity.RulerActivity;

/**
 * 用于处理返回按钮点击事件，将事件转发给对应的 Activity。
 */
public final class BackClickListener implements View.OnClickListener {

    public final BaseAc activity;
    public final int page;

    /**
     * 构造函数。
     *
     * @param activity 处理点击事件的 Activity。
     * @param page     Activity 的页面类型，0 为角度测量页，其他为尺子页。
     */
    public BackClickListener(BaseAc activity, int page) {
        this.page = page;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Page 0 casts to AngleMeasureActivity and any other value casts to RulerActivity, so page
        // must match the activity's real class or the cast throws ClassCastException.
        switch (page) {
            case 0:
                ((AngleMeasureActivity) activity).onBackPressed();
                break;
            default:
                ((RulerActivity) activity).onBackPressed();
                break;
        }
    }
}
