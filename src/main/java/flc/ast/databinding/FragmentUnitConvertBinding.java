/*
 * Declares a binding with two UnitItem variables, fromUnit and toUnit, which are set through
 * abstract setters. It also holds four views that the subclass constructor hands in.
 */
package flc.ast.databinding;

import bean.UnitItem;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUnitConvertBinding extends ViewDataBinding {

    /**
     * Assigned by setFromUnit in the subclass. It may be null, and executeBindings then writes
     * null texts and a null container tag.
     */
    public UnitItem fromUnit;

    public UnitItem toUnit;

    public final AppCompatEditText inputEdit;
    public final LinearLayout fromContainer;
    public final LinearLayout toContainer;
    public final AppCompatTextView titleText;


    public FragmentUnitConvertBinding(DataBindingComponent component, View root,
        AppCompatEditText inputEdit,
        LinearLayout fromContainer,
        LinearLayout toContainer,
        AppCompatTextView titleText) {
        // Passes zero local fields, so no observable is tracked for field changes.
        super((Object) component, root, 0);
        this.inputEdit = inputEdit;
        this.fromContainer = fromContainer;
        this.toContainer = toContainer;
        this.titleText = titleText;
    }

    public abstract void setFromUnit(UnitItem fromUnit);

    public abstract void setToUnit(UnitItem toUnit);
}
