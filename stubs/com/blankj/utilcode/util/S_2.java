// Stand-in for AndroidUtilCode toast internals under obfuscated names (used only by the toast branch
// of app/task/FragmentRunnable.kt, which nothing in the app starts).
package com.blankj.utilcode.util;

public class S_2 extends P {
    public final int windowType;

    public S_2(int windowType) {
        this.windowType = windowType;
    }

    public S_2(U_2 utils, int windowType) {
        this(windowType);
    }

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
