// Stand-in for AndroidUtilCode permission internals that the library keeps private: the transit activity's
// permission-request delegate, which app/callbacks/CallbackDispatcher.kt's permission-result
// constructor takes and ignores.
package com.blankj.utilcode.util;

public class PermissionActivityDelegate {
}
