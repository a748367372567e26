/*
 * Shows one String in a single text view. setVariable with id 3 stores it, sets dirty bit 0x1 and
 * requests a rebind, invalidateAll sets 0x2, and executeBindings writes the text when either bit
 * is set.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemTextSelectBindingImpl extends ItemTextSelectBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1;
    public final TextView selectText;
    public ItemTextSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, the two slots hold the root LinearLayout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemTextSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            )
        ;
        ((LinearLayout) bindings[0]).setTag(null);
        this.selectText = (TextView) bindings[1];
        this.selectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        if (3 == variableId) {
            // A non-String value throws ClassCastException. Null is stored and later written as
            // the text.
            this.text = (String) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setVariable during the write set
            // a fresh bit instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x3 is set after either a new text (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.selectText, text);
        }
    }
}
