/*
 * Abstract base for a row that binds a single String, held in timerText, and passes its local
 * field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTimerBinding extends ViewDataBinding {


    public String timerText;
    public ItemTimerBinding(Object component, View root, int localFieldCount
            ) {
        super(component, root, localFieldCount);
    }
}
