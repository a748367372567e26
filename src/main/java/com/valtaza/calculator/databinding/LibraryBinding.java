package com.valtaza.calculator.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a calculator-library screen that this app does not show (mortgage activity, compound
 * interest, income tax): the layout is bound but has no variables.
 */
public abstract class LibraryBinding extends ViewDataBinding {

    protected LibraryBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable local fields: nothing is ever watched.
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // False tells the caller that this layout does not know the variable id.
        return false;
    }
}
