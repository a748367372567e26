// Stand-in for AndroidUtilCode toast internals under obfuscated names (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts).
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

/** A toast: the system toast (a), its style (b) and its custom view (c). */
public abstract class P {
    public final Toast a = new Toast(Utils.getApp());
    public final Style b = new Style();
    public View c;

    /** Shows the toast with its view. */
    public void c() {
        a.show();
    }

    /** Nothing to schedule in the stand-in. */
    public void d() {
    }

    public static class Style {
        /** Left, top, right and bottom icons. */
        public final Drawable[] a = new Drawable[4];
    }
}
