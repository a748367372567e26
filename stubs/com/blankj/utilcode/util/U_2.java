// Stand-in for an obfuscated AndroidUtilCode toast helper (U_2): a(resId) and b(text) show a short
// android.widget.Toast on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class U_2 {
    /** The shared toast settings and the toast last shown (used by the toast internals). */
    public static U_2 b = new U_2();
    public static WeakReference<P> c;

    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    public static void b(String text) {
        Runnable show = () -> Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
