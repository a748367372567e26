// Stand-in for AndroidUtilCode toast internals that the library keeps private (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts): the window-manager toast,
// shown as a window of the given type.
package com.blankj.utilcode.util;

public class WindowToast extends AbstractToast {
    public final int windowType;

    public WindowToast(int windowType) {
        this.windowType = windowType;
    }

    public WindowToast(ToastHelper settings, int windowType) {
        this(windowType);
    }

    /** Cancels the toast. */
    public void cancel() {
        systemToast.cancel();
    }
}
