/*
 * Maps int keys to name strings in a SparseArray; key 0 is set to "_all".
 */
package app.constants;

import android.util.SparseArray;

/**
 * 编号与名称的对照表。
 */
public abstract class BrNameLookup {

    public static final SparseArray<String> BR_NAMES = new SparseArray<>(1);

    static {
        BR_NAMES.put(0, "_all");
    }

}
