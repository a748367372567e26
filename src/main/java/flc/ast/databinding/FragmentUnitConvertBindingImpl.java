/*
 * Shows a from-unit and a to-unit: each UnitItem's value and typeName go into two text views, and
 * the item itself becomes its container's tag. setVariable routes variable ids 1 and 7 to
 * setFromUnit and setToUnit. Each setter stores the item, sets dirty bit 0x1 or 0x2, notifies the
 * property and requests a rebind, while invalidateAll sets 0x4. executeBindings copies and clears
 * the bits under the lock, then refreshes the from side for mask 0x5 and the to side for mask 0x6,
 * so each setter redraws only its own side.
 */
package flc.ast.databinding;

import bean.UnitItem;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentUnitConvertBindingImpl extends FragmentUnitConvertBinding {

    /**
     * Places the two listed ids at slots 7 and 8 of the nine-slot bindings array; these become the
     * input edit and the title text passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296597, 7);
        sViewsWithIds.put(2131298101, 8);
    }
    /**
     * The bits are 0x1 for a changed fromUnit, 0x2 for a changed toUnit and 0x4 for a full rebind.
     * It starts with all bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    public long dirtyFlags = -1;
    public final TextView fromValueText;
    public final TextView fromTypeText;
    public final TextView toValueText;
    public final TextView toTypeText;
    public FragmentUnitConvertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields slots 0 to 8. Slots 1 and 4 are the two containers, and slots 2, 3, 5
        // and 6 are the four text views kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentUnitConvertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatEditText) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[8]
            )
        ;
        this.fromContainer.setTag(null);
        this.toContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.fromValueText = (TextView) bindings[2];
        this.fromValueText.setTag(null);
        this.fromTypeText = (TextView) bindings[3];
        this.fromTypeText.setTag(null);
        this.toValueText = (TextView) bindings[5];
        this.toValueText.setTag(null);
        this.toTypeText = (TextView) bindings[6];
        this.toTypeText.setTag(null);
        // invalidateAll runs after every field is assigned, so the first rebind can write both
        // containers and all four texts.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 feeds fromUnit and id 7 feeds toUnit. The casts throw ClassCastException
        // for a value that is not a UnitItem.
        if (1 == variableId) {
            setFromUnit((UnitItem) variable);
        }
        else if (7 == variableId) {
            setToUnit((UnitItem) variable);
        }
        else {
            // Other ids leave both units untouched and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFromUnit(UnitItem FromUnit) {
        // Stores the item before setting bit 0x1, so the rebind requested afterwards reads the new
        // value.
        this.fromUnit = FromUnit;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public final void setToUnit(UnitItem ToUnit) {
        // Sets bit 0x2, which only the 0x6 mask in executeBindings tests, so the from side is left
        // as it is.
        this.toUnit = ToUnit;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means that a setter running
            // during the view updates leaves a new bit and a new rebind rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UnitItem fromUnit = this.fromUnit;
        UnitItem toUnit = this.toUnit;
        String androidxDatabindingViewDataBindingSafeUnboxFromUnitValue = null;
        String androidxDatabindingViewDataBindingSafeUnboxFromUnitTypeName = null;
        String androidxDatabindingViewDataBindingSafeUnboxToUnitValue = null;
        String androidxDatabindingViewDataBindingSafeUnboxToUnitTypeName = null;

        // Example: after setFromUnit alone the flags are 0x1. 0x1 & 0x5 is 1, so the from values
        // are read, and 0x1 & 0x6 is 0, so the to side is skipped. A null unit leaves both strings
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxFromUnitValue = (fromUnit != null) ? fromUnit.value : null;
                androidxDatabindingViewDataBindingSafeUnboxFromUnitTypeName = (fromUnit != null) ? fromUnit.typeName : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxToUnitValue = (toUnit != null) ? toUnit.value : null;
                androidxDatabindingViewDataBindingSafeUnboxToUnitTypeName = (toUnit != null) ? toUnit.typeName : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The container's tag carries the current UnitItem, or null when none is set.
            this.fromContainer.setTag(fromUnit);
            TextViewBindingAdapter.setText(this.fromValueText, androidxDatabindingViewDataBindingSafeUnboxFromUnitValue);
            TextViewBindingAdapter.setText(this.fromTypeText, androidxDatabindingViewDataBindingSafeUnboxFromUnitTypeName);
        }
        // After invalidateAll the flags are 0x4, which matches both 0x5 and 0x6, so both sides are
        // redrawn.
        if ((dirtyFlags & 0x6L) != 0) {
            this.toContainer.setTag(toUnit);
            TextViewBindingAdapter.setText(this.toValueText, androidxDatabindingViewDataBindingSafeUnboxToUnitValue);
            TextViewBindingAdapter.setText(this.toTypeText, androidxDatabindingViewDataBindingSafeUnboxToUnitTypeName);
        }
    }
}
