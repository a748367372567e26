/*
 * Binding class for the date-interval layout that has no variables of its own. It forwards
 * invalidation, pending checks, the lifecycle owner and every binding pass to the included
 * date_result binding. Bit 0x1 marks a field change in the include and bit 0x2 marks a full
 * invalidate, and executeBindings clears both before it binds the include.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * 日期间隔
 */
public class FragmentDateIntervalBindingImpl extends FragmentDateIntervalBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Under the root at index 0, the date_result include fills slot 1 of a four-slot table,
        // and the two ids below map to slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"date_result"},
            new int[] {1},
            new int[] {2131492945});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298128, 2);
        sViewsWithIds.put(2131298182, 3);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Receives views that are already built and hands them straight to the parent.
     */
    public FragmentDateIntervalBindingImpl(DataBindingComponent bindingComponent, View root,
            DateResultBinding dateResult, TextView tvEndDate, TextView tvStartDate) {
        super(bindingComponent, root, dateResult, tvEndDate, tvStartDate);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets bit 0x2 alone and replaces any narrower bits.
                mDirtyFlags = 0x2L;
        }
        // The include tracks its own bits, so it is invalidated as well.
        dateResult.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts here too.
        if (dateResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDateResult((DateResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDateResult(DateResultBinding DateResult, int fieldId) {
        // Field id 0 from the include sets bit 0x1 and reports the change as handled; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
        dateResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view here depends on the bits, so they are only cleared.
            mDirtyFlags = 0;
        }
        // The include is rebound on every pass, whatever bits were set.
        executeBindingsOn(dateResult);
    }
}
