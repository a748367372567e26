// Stand-in for XPopup's AttachPopupView (com.lxj.xpopup.core): a popup shown next to its anchor view.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
