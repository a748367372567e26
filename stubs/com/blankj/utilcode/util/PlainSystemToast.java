// Stand-in for AndroidUtilCode toast internals under obfuscated names (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts): the system toast.
package com.blankj.utilcode.util;

public class PlainSystemToast extends AbstractToast {

    public PlainSystemToast(ToastHelper settings) {
    }
}
