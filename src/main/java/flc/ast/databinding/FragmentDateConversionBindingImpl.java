/*
 * Binds the date-conversion screen: it shows lunar text for the CalendarDate held in mUnitType and
 * drives an included date_result binding. setUnitType or setVariable stores the date, sets a dirty
 * bit and calls requestRebind, which leads to executeBindings. That method takes and clears the
 * bits, rebuilds the lunar text only when the date bit 0x2 or the full-invalidate bit 0x4 is set,
 * and then always binds the include. Bit 0x1 records a field change in the include; setters and
 * executeBindings change the bits under the lock on this object.
 */
package flc.ast.databinding;

import textjoin.StringHelper;

import lunar.LunarInfo;

import lunar.LunarName;

import solar.CalendarDate;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * 日期转换
 */
public class FragmentDateConversionBindingImpl extends FragmentDateConversionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Registers one include under the root view at index 0: the date_result layout fills slot
        // 2 of a four-slot bindings table, and the last array holds its layout resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"date_result"},
                new int[]{2}, new int[]{2131492945});
        sViewsWithIds = new SparseIntArray();
        // The view with this id is put into slot 3 when mapBindings walks the tree.
        sViewsWithIds.put(2131298162, 3);
    }

    /**
     * Starts with every bit set, and the constructor then narrows it to the full-invalidate bit
     * 0x4.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvLunarDate;

    public FragmentDateConversionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the slots filled by mapBindings: 0 is the root LinearLayout, 1 the lunar TextView,
     * 2 the included binding and 3 the view found by id.
     */
    private FragmentDateConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (DateResultBinding) bindings[2]
                , (TextView) bindings[3]
        );
        // Makes the include a child of this binding, so the include is rebound as part of this
        // binding's passes.
        setContainedBinding(this.dateResult);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvLunarDate = (TextView) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.tvLunarDate.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; without it the views keep their layout text until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs, because a full invalidate already covers every narrower change.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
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
        // Pending work in the include also counts as pending for this binding.
        if (dateResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false, which tells the caller this
        // layout has no such variable.
        if (3 == variableId) {
            setUnitType((CalendarDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setUnitType(CalendarDate unitType) {
        this.mUnitType = unitType;
        synchronized(this) {
            // ORs in bit 0x2 so that a pending full invalidate or include change is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 3, the same id that setVariable routes here, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // Field id 0 sets bit 0x1, which lies outside the 0x6 mask in executeBindings, so it
        // changes no text here.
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
        // Passes the owner on so that the include observes the same lifecycle.
        dateResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step, so a setter that runs during binding sets
        // fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarDate unitType = mUnitType;
        // Keeps bits 0x2 and 0x4. For example, flags 0x3 give 0x2 and the text is rebuilt, while
        // flags 0x1 give 0 and the text is skipped.
        long changed = dirtyFlags & 0x6L;
        String lunarText = null;

        if (changed != 0) {
            LunarInfo lunarInfo;
            // Each value stays null when its source is null, so a missing date, lunar info or
            // lunar name does not throw here.
            if (unitType != null) {
                lunarInfo = unitType.getLunarInfo();
            } else {
                lunarInfo = null;
            }
            String lunarInfoLabel;
            LunarName lunarName;
            if (lunarInfo != null) {
                lunarInfoLabel = lunarInfo.getLabel();
                lunarName = lunarInfo.lunarName;
            } else {
                lunarName = null;
                lunarInfoLabel = null;
            }
            if (lunarName != null) {
                lunarText = lunarName.getName();
            }
            // Joins a fixed prefix, the lunar name and the lunar info label in that order; null
            // pieces are handed to StringHelper.concat unchanged.
            lunarText = StringHelper.concat(StringHelper.concat("\u519c\u5386", lunarText), lunarInfoLabel);
        }
        if (changed != 0) {
            // The view is written only when the text was rebuilt, so a change in the include alone
            // leaves it untouched.
            TextViewBindingAdapter.setText(this.tvLunarDate, lunarText);
        }
        // Runs on every pass so that the include binds its own pending changes.
        executeBindingsOn(dateResult);
    }
}
