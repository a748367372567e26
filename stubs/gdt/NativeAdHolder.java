// Stand-in for the ad mediation adapter glue around the GDT SDK: the app shows no ads; these hold
// what the ad callbacks in app/callbacks/CallbackDispatcher.kt read and write.
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

public class NativeAdHolder {
    public AdCallback callback;

    /** Reports a failed load (event 60001) to the holder's callback. */
    public static void notifyError(NativeAdHolder holder, AdError error) {
        if (holder.callback != null) {
            SparseArray<Object> data = new SparseArray<>();
            data.put(-99999987, 60001);
            data.put(50006, new AdErrorWrapper(error));
            holder.callback.apply(data);
        }
    }
}
