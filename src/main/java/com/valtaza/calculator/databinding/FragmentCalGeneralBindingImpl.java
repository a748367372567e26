/*
 * Data-binding implementation for fragment_cal_general, which its night subclass reuses. The
 * public constructor has mapBindings collect the root and the 22 id-tagged views into a 23-slot
 * array. The private constructor passes those slots to the base class in that class's parameter
 * order. The dirty-flag methods track one pending pass, which executeBindings clears without
 * binding anything.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.calculator.R;

/**
 * Binding for fragment_cal_general: every view is found by its id (slots 1 to 22 in layout order),
 * nothing is bound by expression.
 */
public class FragmentCalGeneralBindingImpl extends FragmentCalGeneralBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the views' order in the layout, from the history display down to the
        // equals key. Slot 0 is the root, which is why the array size given to mapBindings is 23.
        sViewsWithIds.put(R.id.tv_history, 1);
        sViewsWithIds.put(R.id.tv_func, 2);
        sViewsWithIds.put(R.id.tv_equal_expression, 3);
        sViewsWithIds.put(R.id.tv_ac, 4);
        sViewsWithIds.put(R.id.tv_change, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
        sViewsWithIds.put(R.id.tv_divide, 7);
        sViewsWithIds.put(R.id.tv_num7, 8);
        sViewsWithIds.put(R.id.tv_num8, 9);
        sViewsWithIds.put(R.id.tv_num9, 10);
        sViewsWithIds.put(R.id.tv_multi, 11);
        sViewsWithIds.put(R.id.tv_num4, 12);
        sViewsWithIds.put(R.id.tv_num5, 13);
        sViewsWithIds.put(R.id.tv_num6, 14);
        sViewsWithIds.put(R.id.tv_sub, 15);
        sViewsWithIds.put(R.id.tv_num1, 16);
        sViewsWithIds.put(R.id.tv_num2, 17);
        sViewsWithIds.put(R.id.tv_num3, 18);
        sViewsWithIds.put(R.id.tv_add, 19);
        sViewsWithIds.put(R.id.tv_num0, 20);
        sViewsWithIds.put(R.id.tv_point, 21);
        sViewsWithIds.put(R.id.tv_equal_sign, 22);
    }

    private long mDirtyFlags = -1L;

    public FragmentCalGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentCalGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the base constructor's alphabetical parameters: tv_ac
        // has slot 4 and goes first, and tv_add has slot 19 and goes second. Changing a slot in
        // the static table means changing its index here as well.
        super(bindingComponent, root
                , (TextView) bindings[4]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[15]
        );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags starts at -1 (all bits set). invalidateAll sets it to the single bit 0x1 and
        // requests a rebind, so hasPendingBindings reports true until executeBindings sets it back
        // to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of mDirtyFlags hold this binding's lock, so a concurrent
        // invalidateAll and executeBindings cannot interleave on the flag.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
