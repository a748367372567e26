// Stand-in for a private AndroidUtilCode permission helper; written from its callers: current is
// the permission request in progress, permissions its permissions. Whether the app holds a permission
// is asked of the real PermissionUtils.isGranted.
package com.blankj.utilcode.util;

import java.util.Collection;

public class PermissionRequest {

    public static PermissionRequest current;

    public final Collection<String> permissions;

    public PermissionRequest(Collection<String> permissions) {
        this.permissions = permissions;
    }
}
