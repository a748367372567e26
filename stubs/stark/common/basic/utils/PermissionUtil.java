// Stand-in for the vendor base library's PermissionUtil callback type.
package stark.common.basic.utils;

public class PermissionUtil {

    public interface ISimpleCallback {
        void onGranted(boolean granted);
    }
}
