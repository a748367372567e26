/*
 * Binds the ruler screen by finding its back image, ruler view and value text under the root. With
 * no variables to evaluate, a binding pass only clears the dirty flag that invalidateAll raises,
 * and hasPendingBindings reports that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import flc.ast.view.RulerView;

import stark.common.basic.view.StkTextView;

public class ActivityRulerBindingImpl extends ActivityRulerBinding {

    /**
     * View id to slot number: ruler view 1, value text 2, back image 3.
     */
    public static final SparseIntArray sViewsWithIds;

    @Override
    public final boolean setVariable(int id, Object data) {
        // Returns true for any variable id; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297840, 1);
        sViewsWithIds.put(2131298096, 2);
        sViewsWithIds.put(2131296861, 3);
    }

    public ActivityRulerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Looks up the slot 3 id first because backImage is the first view parameter.
        this(bindingComponent, root, (AppCompatImageView) root.findViewById(2131296861),
                (RulerView) root.findViewById(2131297840), (StkTextView) root.findViewById(2131298096));
    }

    public ActivityRulerBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView backImage, RulerView rulerView, StkTextView valueText) {
        super(bindingComponent, root, backImage, rulerView, valueText);
    }
    /**
     * Nonzero means a rebind has been requested and not yet run.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The lock keeps this clear from interleaving with invalidateAll on another thread.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
