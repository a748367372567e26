package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TitleView;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: a data-binding activity whose layout may hold the title bar.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    /**
     * The layout's title bar, found by the tag TitleView gives itself; null when the layout has none.
     */
    public TitleView mTitle;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Searched after the layout is set, else no view with the tag exists yet; only the first
        // match is used.
        View titleBar = getWindow().getDecorView().findViewWithTag("TitleView");
        if (titleBar instanceof TitleView) {
            mTitle = (TitleView) titleBar;
            // The back arrow behaves like the system back button.
            mTitle.getBack().setOnClickListener(v -> onBackPressed());
        }
    }
}
