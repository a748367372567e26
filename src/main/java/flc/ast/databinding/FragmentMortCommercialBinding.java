/*
 * Abstract binding base for the MortCommercial layout. It declares no views and passes the binding
 * component, the root and the observed-field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMortCommercialBinding extends ViewDataBinding {

    public FragmentMortCommercialBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        // The caller chooses how many local fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
