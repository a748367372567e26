// Stand-in for AndroidUtilCode's toast helper: showShort(resId) and showShort(text) show a
// short android.widget.Toast on the main thread. Kept instead of the real ToastUtils.showShort, which
// puts the text into a view of its own rather than Toast.setText, so the tests that read the toast
// text (ShadowToast.getTextOfLatestToast) would see none.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastHelper {
    /** The shared toast settings and the toast last shown (used by the toast internals). */
    public static ToastHelper defaultSettings = new ToastHelper();
    public static WeakReference<AbstractToast> lastToast;

    public static void showShort(int resId) {
        showShort(Utils.getApp().getString(resId));
    }

    public static void showShort(String text) {
        Runnable show = () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
