// Stand-in for AndroidUtilCode toast internals under obfuscated names (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts).
package com.blankj.utilcode.util;

public class T_2 extends P {

    public T_2(U_2 utils) {
    }
}
