// Stand-in for AndroidUtilCode toast internals under obfuscated names (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts).
package com.blankj.utilcode.util;

import action.ToastAction;

public class M_2 {
    public static ToastAction last;

    public static void a(ToastAction action) {
        last = action;
    }
}
