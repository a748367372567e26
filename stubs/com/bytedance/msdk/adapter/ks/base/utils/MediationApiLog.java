// Stand-in for the ad mediation (GroMore / Kuaishou) adapter glue: the app shows no ads; this only
// declares what app/task/FragmentRunnable.kt calls.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
