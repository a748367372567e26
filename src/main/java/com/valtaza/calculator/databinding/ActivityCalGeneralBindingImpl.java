/*
 * Data-binding implementation for the calculator container layout. The public constructor has
 * mapBindings collect the root's views into a two-slot array, and the private constructor hands
 * slot 1 to the base class as the frame layout. The dirty-flag methods report one pending pass,
 * which executeBindings clears because nothing is bound.
 */
package com.valtaza.calculator.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.valtaza.calculator.R;

/**
 * Binding for activity_cal_general: the fragment container is found by its id (slot 1), nothing is
 * bound by expression.
 */
public class ActivityCalGeneralBindingImpl extends ActivityCalGeneralBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so the container's id maps to slot 1 and mapBindings is given an
        // array size of 2.
        sViewsWithIds.put(R.id.fl_cal_fragment_contain, 1);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCalGeneralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityCalGeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the one dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings sets the flags back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // No observable fields are bound, so a field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
