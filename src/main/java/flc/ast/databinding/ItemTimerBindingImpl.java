/*
 * Binds one text value to the root text view of an item layout. setVariable stores the string,
 * sets a dirty bit under the object lock and asks for a rebind. executeBindings takes and clears
 * the bits under the same lock, then writes the text to the view. invalidateAll sets a separate
 * bit, so the first pass writes the text even if no variable was ever set.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemTimerBindingImpl extends ItemTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView0;
    /**
     * Starts with all bits set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll. Bit 0x1 marks a new timerText and bit 0x2 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;

    public ItemTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with a count of 1 collects only the root view, at index 0, which the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first rebind to push the current text, even while timerText is still null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, because executeBindings tests the mask 0x3, so
                // 0x2 alone is enough to write the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted. Any other id returns false and leaves the flags untouched.
        if (3 == variableId) {
            this.timerText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset inside the lock, so a setVariable that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timerText = this.timerText;
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero. After setVariable alone
        // they are 0x1, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, timerText);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): timerText
        flag 1 (0x2L): null
    flag mapping end*/
}
