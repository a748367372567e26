/*
 * Binds the date-push layout for the CalendarDate that is set through setDateInfo. One text view
 * shows the date string, and another shows the lunar name, the lunar label, a fixed separator and
 * the week; the included date_result binding is driven as well. Setters set dirty bits under the
 * object lock and call requestRebind. executeBindings takes and clears the bits, rebuilds both
 * texts only when the date bit 0x4 or the full-invalidate bit 0x8 is set, and always binds the
 * include; bit 0x1 records a field change in the include.
 */
package flc.ast.databinding;

import textjoin.StringHelper;

import lunar.LunarInfo;

import lunar.LunarName;

import solar.WeekInfo;

import lunar.LunarDate;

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
 * 日期推算
 */
public class FragmentDatePushBindingImpl extends FragmentDatePushBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Under the root at index 0, the date_result include fills slot 3 of a five-slot table,
        // and the id below maps to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"date_result"},
                new int[]{3}, new int[]{2131492945});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298162, 4);
    }

    /**
     * Starts with every bit set until the constructor narrows it to 0x8.
     */
    public long mDirtyFlags = -1L;
    public final TextView tvDate;
    public final TextView tvDateWeek;

    public FragmentDatePushBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slots from mapBindings are 0 for the root LinearLayout, 1 and 2 for the two text views bound
     * here, 3 for the include and 4 for the view found by id, which is passed up as dateText.
     */
    private FragmentDatePushBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (DateResultBinding) bindings[3]
                , (TextView) bindings[4]
        );
        // Registers the include as a child of this binding.
        setContainedBinding(this.dateResult);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvDateWeek = (TextView) bindings[2];
        this.tvDateWeek.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidate sets 0x8 alone, and the include is invalidated separately.
                mDirtyFlags = 0x8L;
        }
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
        if (dateResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 3 both return true, and any other id returns false.
        if (6 == variableId) {
            // the lunar date variable is accepted but not bound
            LunarDate lunarDate = (LunarDate) variable;
        }
        else if (3 == variableId) {
            setDateInfo((CalendarDate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDateInfo(CalendarDate DateInfo) {
        this.mDateInfo = DateInfo;
        synchronized(this) {
            // ORs in 0x4 so that bits already pending are kept.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property id 3, the id that setVariable routes here.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDateResult((DateResultBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDateResult(DateResultBinding DateResult, int fieldId) {
        // Field id 0 from the include sets 0x1, which the 0xc mask ignores, so the two text views
        // are not rewritten.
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
        // Keeps the include on the same lifecycle owner.
        dateResult.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so setters that run during binding set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarDate dateInfo = mDateInfo;
        // Keeps 0x4 and 0x8. For example, flags 0x5 give 0x4 and both texts are rebuilt, while
        // flags 0x1 give 0.
        long changed = dirtyFlags & 0xcL;
        String text = null;
        String weekText;

        if (changed != 0) {
            WeekInfo week;
            LunarInfo lunarInfo;
            String dateInfoToString;
            // With no date, every derived value stays null instead of throwing.
            if (dateInfo != null) {
                week = dateInfo.getWeek();
                lunarInfo = dateInfo.getLunarInfo();
                dateInfoToString = dateInfo.toString();
            } else {
                week = null;
                lunarInfo = null;
                dateInfoToString = null;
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
            // At this point text holds only the lunar name, which is used to build weekText.
            if (lunarName != null) {
                text = lunarName.getName();
            }
            // Joins the lunar name, the lunar label and a fixed separator, then appends week
            // through Java string conversion, so the week object's toString supplies that part.
            weekText = StringHelper.concat(StringHelper.concat(text, lunarInfoLabel), "  \u661f\u671f") + week;
            // Reassigned only after weekText is built; moving this line earlier would put the date
            // string into the week line.
            text = dateInfoToString;
        } else {
            weekText = null;
        }
        if (changed != 0) {
            // Both views are written only when their texts were rebuilt.
            TextViewBindingAdapter.setText(this.tvDate, text);
            TextViewBindingAdapter.setText(this.tvDateWeek, weekText);
        }
        // The include is bound on every pass.
        executeBindingsOn(dateResult);
    }
}
