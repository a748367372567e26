/*
 * Abstract base for a row that binds a single String, held in text, and passes its local field
 * count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextSelectBinding extends ViewDataBinding {


    public String text;
    public ItemTextSelectBinding(Object component, View root, int localFieldCount
            ) {
        super(component, root, localFieldCount);
    }
}
