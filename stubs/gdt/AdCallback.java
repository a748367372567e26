// Stand-in for the ad mediation adapter glue around the GDT SDK: the app shows no ads; these hold
// what the ad callbacks in app/callbacks/CallbackDispatcher.kt read and write.
package gdt;

import android.util.SparseArray;

/** Receives an ad event as a sparse array of values. */
public interface AdCallback {
    void apply(SparseArray<Object> event);
}
