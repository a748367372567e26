/*
 * Abstract binding for a unit list item that holds the UnitItem its generated subclass writes into
 * two text views.
 */
package flc.ast.databinding;

import bean.UnitItem;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUnitConvertBinding extends ViewDataBinding {
    public UnitItem unitBean;

    public ItemUnitConvertBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
