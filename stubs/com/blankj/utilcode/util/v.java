// Stand-in for an obfuscated AndroidUtilCode permission helper (v); written from its callers: c(permission)
// tells whether the app holds it; j is the permission request in progress, f_3 its permissions.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.Collection;

public class v {

    public static v j;

    public final Collection<String> f_3;

    public v(Collection<String> permissions) {
        f_3 = permissions;
    }

    public static boolean c(String permission) {
        return ContextCompat.checkSelfPermission(g_2.o(), permission) == PackageManager.PERMISSION_GRANTED;
    }
}
