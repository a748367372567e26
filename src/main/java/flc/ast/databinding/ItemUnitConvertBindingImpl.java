/*
 * Binds a UnitItem's name and value to two text views inside a linear-layout list item.
 * setVariable stores the item, sets bit 0x1 under the object lock and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock, reads
 * both fields once and writes them to the views together.
 */
package flc.ast.databinding;

import bean.UnitItem;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemUnitConvertBindingImpl extends ItemUnitConvertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Starts as -1 (every bit set), so a rebind is reported as pending from construction onward.
     */
    public long mDirtyFlags = -1L;

    public ItemUnitConvertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bindings are collected: the root LinearLayout at index 0 and the two text views at
        // indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUnitConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted, and it is cast to UnitItem, so any other object type for that id
        // throws a ClassCastException.
        if (3 == variableId) {
            this.unitBean = (UnitItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and resetting under the lock means an update that arrives mid-pass
            // triggers a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        UnitItem unitBean = this.unitBean;
        java.lang.String unitBeanName = null;
        java.lang.String unitBeanValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When unitBean is null, both strings stay null and both views still receive null,
                // so the text from a previous item is not kept.
                if (unitBean != null) {
                    // read unitBean.name
                    unitBeanName = unitBean.name;
                    // read unitBean.value
                    unitBeanValue = unitBean.value;
                }
        }
        // After a setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so name and value are always
        // written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, unitBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, unitBeanValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): unitBean
        flag 1 (0x2L): null
    flag mapping end*/
}
