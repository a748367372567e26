package com.valtaza.camera.kit.height;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * The altimeter's help dialog (not part of this app's pages).
 */
public class AltimeterHelpDialog {

    /**
     * Ignores the click; no argument is read.
     */
    public static void onHelpItemChildClick(AltimeterHelpDialog dialog, BaseQuickAdapter adapter, View view, int position) {
    }
}
