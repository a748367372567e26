// Stand-in for the device-identifier (OAID) SDK statistics: nothing here queries or uploads ids; this only
// declares what app/task/FragmentRunnable.kt calls.
package identifier;

public class DeviceIdProvider {
    public static int oaidCallCount;
    public static int oaidCallFailCount;
    public static int oaidCacheCount;
    public static int oaidCacheFailCount;
    public static int vaidCallCount;
    public static int vaidCallFailCount;
    public static int vaidCacheCount;
    public static int vaidCacheFailCount;
    public static int aaidCallCount;
    public static int aaidCallFailCount;
    public static int aaidCacheCount;
    public static int aaidCacheFailCount;
    public static DataBase dataBase;

    /** The stand-in has no identifier service to ask. */
    public static String queryId(DeviceIdProvider provider, int callCount, int callFailCount, int cacheCount, int cacheFailCount) {
        return null;
    }

    public static class DataBase {
        public Object context;
    }
}
