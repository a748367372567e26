/*
 * Binds one View.OnClickListener to the image views of the instrument screen. setClickListener, or
 * setVariable with id 2, stores the listener and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits and, when either bit is set, installs the same
 * listener on all seven image views. The two event containers are only passed to the parent.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;

/**
 * 仪器检测
 */
public class FragmentInstrumentBindingImpl extends FragmentInstrumentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps these two ids to slots 8 and 9 of a bindings table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296605, 8);
        sViewsWithIds.put(2131296606, 9);
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Finds every view by resource id in the root; an id that is absent gives a null field, and
     * the image views among these fields are used in executeBindings.
     */
    public FragmentInstrumentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                (StkEvent1Container) root.findViewById(2131296605),
                (StkEvent5Container) root.findViewById(2131296606),
                (AppCompatImageView) root.findViewById(2131296830),
                (AppCompatImageView) root.findViewById(2131296831),
                (AppCompatImageView) root.findViewById(2131296843),
                (AppCompatImageView) root.findViewById(2131296845),
                (AppCompatImageView) root.findViewById(2131296854),
                (AppCompatImageView) root.findViewById(2131296856),
                (AppCompatImageView) root.findViewById(2131296862));
    }

    /**
     * Hands the views up in the parent's order: the two containers first, then the seven image
     * views.
     */
    public FragmentInstrumentBindingImpl(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container,
            AppCompatImageView tvBalance, AppCompatImageView tvCoin, AppCompatImageView tvLight,
            AppCompatImageView tvLocation, AppCompatImageView tvSound,
            AppCompatImageView tvTemperatureHumidity, AppCompatImageView tvVelocity) {
        super(bindingComponent, root, event1Container, event5Container, tvBalance, tvCoin, tvLight,
                tvLocation, tvSound, tvTemperatureHumidity, tvVelocity);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone marks a full invalidate and replaces any pending 0x1.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable; any other id returns false.
        if (2 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // ORs in 0x1 so that a pending full invalidate stays set.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2, which matches the id that setVariable routes here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change is never handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits under the lock, so a listener set during binding causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that every view in this pass gets the same listener, even if a new one is
        // set while the pass runs.
        View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 covers both bits. For example, flags 0x1 after setClickListener or 0x2 after
        // invalidateAll both rebind, and a null listener is installed unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // All the views share one listener, so that listener has to tell them apart, for
            // example by view id.
            this.tvBalance.setOnClickListener(clickListener);
            this.tvCoin.setOnClickListener(clickListener);
            this.tvLight.setOnClickListener(clickListener);
            this.tvLocation.setOnClickListener(clickListener);
            this.tvSound.setOnClickListener(clickListener);
            this.tvTemperatureHumidity.setOnClickListener(clickListener);
            this.tvVelocity.setOnClickListener(clickListener);
        }
    }
}
