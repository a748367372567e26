// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): the popup's content view; show() puts it
// in a dialog window under the anchor view, dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public View atView;
    public boolean destroyOnDismiss;
    private Dialog dialog;
    private boolean contentCreated;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** @return the layout inflated into the popup, 0 for none */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated and before the popup first shows. */
    protected void initPopupContent() {
    }

    public BasePopupView show() {
        if (!contentCreated) {
            contentCreated = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            initPopupContent();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            placeUnderAnchor(dialog.getWindow());
        }
        dialog.show();
        return this;
    }

    private void placeUnderAnchor(Window window) {
        if (atView == null || window == null) {
            return;
        }
        int[] location = new int[2];
        atView.getLocationOnScreen(location);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = location[0];
        // The popup always goes below the anchor here. XPopup's attach popups move above it when
        // there is too little room below.
        params.y = location[1] + atView.getHeight();
        window.setAttributes(params);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog == null) {
            return;
        }
        dialog.dismiss();
        if (destroyOnDismiss) {
            ((ViewGroup) getParent()).removeView(this);
            dialog = null;
        }
    }
}
