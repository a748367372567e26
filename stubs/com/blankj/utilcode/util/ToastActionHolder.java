// Stand-in for AndroidUtilCode toast internals that the library keeps private (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts): holds the last toast action.
package com.blankj.utilcode.util;

import action.ToastAction;

public class ToastActionHolder {
    public static ToastAction last;

    public static void hold(ToastAction action) {
        last = action;
    }
}
