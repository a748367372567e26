/*
 * Binding class for the decibel meter layout that binds no data. It finds its views by id, and its
 * single dirty bit 0x1 only records that a full invalidate is pending until executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import stark.common.basic.view.StkTextView;

public class FragmentDecibelMeterBindingImpl extends FragmentDecibelMeterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 1 to 4 of a bindings table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298108, 1);
        sViewsWithIds.put(2131297766, 2);
        sViewsWithIds.put(2131298109, 3);
        sViewsWithIds.put(2131298167, 4);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Looks up each view by resource id in the root; an id that is not found leaves null for that
     * field.
     */
    public FragmentDecibelMeterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, (CircularProgressBar) root.findViewById(2131297766), (TextView) root.findViewById(2131298108),
                (TextView) root.findViewById(2131298109), (StkTextView) root.findViewById(2131298167));
    }

    public FragmentDecibelMeterBindingImpl(DataBindingComponent bindingComponent, View root,
            CircularProgressBar cpbDecibel, TextView tvMax, TextView tvMin, StkTextView tvValue) {
        super(bindingComponent, root, cpbDecibel, tvMax, tvMin, tvValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses, and it is set by a full invalidate.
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
        // Nothing is observed, so a field change is never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only clears the bit, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
