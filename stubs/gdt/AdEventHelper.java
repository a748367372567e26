// Stand-in for the ad mediation adapter glue around the GDT SDK: the app shows no ads; these hold
// what the ad callbacks in app/callbacks/CallbackDispatcher.kt read and write.
package gdt;

import android.util.Log;
import android.util.SparseArray;

public class AdEventHelper {

    /** Puts the event code under codeKey and the result class under classKey. */
    public static void fillEvent(int event, SparseArray<Object> data, int codeKey, int classKey, Class<?> resultClass) {
        data.put(codeKey, event);
        data.put(classKey, resultClass);
    }

    public static void logValue(String message, Object value) {
        Log.d("AdEventHelper", message + value);
    }
}
