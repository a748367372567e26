// Stand-in for AndroidUtilCode toast internals that the library keeps private (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts): the abstract toast.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

/** A toast: the system toast, its style and its custom view. */
public abstract class AbstractToast {
    public final Toast systemToast = new Toast(Utils.getApp());
    public final Style style = new Style();
    public View view;

    /** Shows the toast with its view. */
    public void show() {
        systemToast.show();
    }

    /** Nothing to schedule in the stand-in. */
    public void schedule() {
    }

    public static class Style {
        /** Left, top, right and bottom icons. */
        public final Drawable[] icons = new Drawable[4];
    }
}
