// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup.impl): a vertical list of texts; a tap
// reports the position and text to the listener and closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {

    private final String[] data;
    private final OnSelectListener listener;

    public AttachListPopupView(@NonNull Context context, String[] data, OnSelectListener listener) {
        super(context);
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected void initPopupContent() {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView item = new TextView(getContext());
            item.setText(data[i]);
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSelect(position, data[position]);
                }
                // This stub always dismisses after a tap, unlike XPopup's AttachListPopupView,
                // which dismisses only when the popup's autoDismiss setting is on.
                dismiss();
            });
            list.addView(item);
        }
        addView(list);
    }
}
