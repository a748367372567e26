/*
 * Binding class for the magnifier layout. It finds its views, and on a full invalidate it hands
 * the camera preview view to BindingAdapters.apply. It has no variables and observes no fields.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

public class FragmentMagnifierBindingImpl extends FragmentMagnifierBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps three ids to slots 2 to 4; the preview view has no entry here because it is found
        // by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296858, 2);
        sViewsWithIds.put(2131297838, 3);
        sViewsWithIds.put(2131296827, 4);
    }

    // dirty flag
    public long mDirtyFlags;

    public FragmentMagnifierBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The preview view is found by its binding tag "binding_1" and the other views by resource
        // id; a lookup that fails gives null.
        this(bindingComponent, root, (AppCompatImageView) root.findViewById(2131296827), (AppCompatImageView) root.findViewById(2131296858),
                (PreviewView) root.findViewWithTag("binding_1"), (AppCompatSeekBar) root.findViewById(2131297838));
    }

    public FragmentMagnifierBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView ivPicture, AppCompatImageView ivSelectPic, PreviewView previewView,
            AppCompatSeekBar sbZoom) {
        super(bindingComponent, root, ivPicture, ivSelectPic, previewView, sbZoom);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit, which is the only bit that executeBindings tests.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change is never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are copied before clearing so that the test below can still see whether a
            // full invalidate was pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidate, passing 20 and the preview view to BindingAdapters.apply.
        if ((dirtyFlags & 0x1L) != 0) {
                BindingAdapters.apply(20, this.previewView);
        }
    }
}
