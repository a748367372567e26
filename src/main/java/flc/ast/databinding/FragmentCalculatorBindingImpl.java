/*
 * Binds a calculator screen: two event containers and six image views found by id, plus a
 * click-listener variable that is wired onto all six images. dirtyFlags is a bit set shared by the
 * listener setter, invalidateAll and executeBindings. Bit 1 marks a new listener and bit 2 a full
 * invalidation. executeBindings takes and clears the bits under the lock before touching the
 * views. A listener set through setVariable or setClickListener reaches the images only when the
 * requested rebind runs executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding {


    /**
     * Bit 1 is raised by setClickListener, bit 2 by invalidateAll.
     */
    public long dirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only the two container ids are recorded, at slots 7 and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296605, 7);
        sViewsWithIds.put(2131296606, 8);
    }

    public FragmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                (StkEvent1Container) root.findViewById(2131296605),
                (StkEvent5Container) root.findViewById(2131296606),
                (AppCompatImageView) root.findViewById(2131296839),
                (AppCompatImageView) root.findViewById(2131296844),
                (AppCompatImageView) root.findViewById(2131296849),
                (AppCompatImageView) root.findViewById(2131296851),
                (AppCompatImageView) root.findViewById(2131296853),
                (AppCompatImageView) root.findViewById(2131296867));
    }

    public FragmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, StkEvent1Container event1Container, StkEvent5Container event5Container, AppCompatImageView fourthImage, AppCompatImageView seventhImage, AppCompatImageView sixthImage, AppCompatImageView menuImage, AppCompatImageView percentImage, AppCompatImageView resultImage) {
        super(bindingComponent, root, event1Container, event5Container, fourthImage, seventhImage, sixthImage, menuImage, percentImage, resultImage);
    }

    @Override
    public final void executeBindings() {
        // Takes a copy and clears it in one locked step, so a listener set while the views are
        // being updated raises a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clicker = mClickListener;
        // Mask 3 covers both bits. After setClickListener the flags are 1 and after invalidateAll
        // they are 2; either way 1 & 3 or 2 & 3 is nonzero and all six images get the current
        // listener.
        if ((dirtyFlags & 3) != 0) {
            fourthImage.setOnClickListener(clicker);
            seventhImage.setOnClickListener(clicker);
            sixthImage.setOnClickListener(clicker);
            menuImage.setOnClickListener(clicker);
            percentImage.setOnClickListener(clicker);
            resultImage.setOnClickListener(clicker);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough to pass the mask in executeBindings, so a full rebind
            // reapplies the stored listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is the click listener; any other id returns false and leaves the
        // binding unchanged.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener clicker) {
        // Until the requested rebind runs, the images keep whatever listener they had before.
        mClickListener = clicker;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Property id 2 matches the variable id accepted in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
