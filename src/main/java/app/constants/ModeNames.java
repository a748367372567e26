package app.constants;

import android.util.SparseArray;

/**
 * 编号与名称的对照表。
 */
public abstract class ModeNames {

    /**
     * Capacity 1 fits the single entry added in the static block.
     */
    public static final SparseArray<String> MODE_NAMES = new SparseArray<>(1);

    static {
        MODE_NAMES.put(0, "_all");
    }

}
