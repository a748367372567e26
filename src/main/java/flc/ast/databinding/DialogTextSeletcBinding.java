/*
 * Abstract binding that only forwards the binding component, root and observed-field count to
 * ViewDataBinding; it exposes no views.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogTextSeletcBinding extends ViewDataBinding {

    public DialogTextSeletcBinding(Object bindingComponent, View root, int numOfData) {
        super(bindingComponent, root, numOfData);
    }
}
