// Stand-in for AndroidUtilCode toast internals that the library keeps private (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts): the system toast.
package com.blankj.utilcode.util;

public class PlainSystemToast extends AbstractToast {

    public PlainSystemToast(ToastHelper settings) {
    }
}
