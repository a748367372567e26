// Stand-in for an obfuscated AndroidUtilCode helper (g_2): the app context, dp to px, string and view
// bitmap lookups, handed on to the real utilcodex classes.
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class g_2 {

    public static Context o() {
        return Utils.getApp();
    }

    public static int j(float dp) {
        return SizeUtils.dp2px(dp);
    }

    public static String A(int resId) {
        return o().getString(resId);
    }

    public static Bitmap T(View view) {
        return ImageUtils.view2Bitmap(view);
    }
}
