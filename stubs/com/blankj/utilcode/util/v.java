// Stand-in for an obfuscated AndroidUtilCode permission helper (v); written from its callers: j is the
// permission request in progress, f_3 its permissions. Whether the app holds a permission is asked of
// the real PermissionUtils.isGranted.
package com.blankj.utilcode.util;

import java.util.Collection;

public class v {

    public static v j;

    public final Collection<String> f_3;

    public v(Collection<String> permissions) {
        f_3 = permissions;
    }
}
