/*
 * Binds a layout to an optional click listener. mapBindings collects 23 views; the constructor
 * clears their tags, gives two inputs a string-resource tag and calls invalidateAll.
 * executeBindings then applies the one-time setup and the listener. In mDirtyFlags, bit 0x4 marks
 * a full rebind and bit 0x2 a new click listener. setClickListener and invalidateAll set bits
 * under the object lock and request a rebind, and executeBindings takes and clears the bits under
 * that lock before touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.StkTextView;

import mortgage.MortgageType;

public class FragmentMortGroupBindingImpl extends FragmentMortGroupBinding
{

    /**
     * Places the seven listed view ids at slots 16 to 22 of the 23-slot bindings array.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static
    {
        idToIndex.put(2131297600, 16);
        idToIndex.put(2131296814, 17);
        idToIndex.put(2131296817, 18);
        idToIndex.put(2131297597, 19);
        idToIndex.put(2131296591, 20);
        idToIndex.put(2131297590, 21);
        idToIndex.put(2131298137, 22);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4, so the
     * first executeBindings runs the full setup block.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout commercialLayout;
    public final RelativeLayout commercialRowLayout;
    public final RelativeLayout fundRowLayout;
    public final LinearLayout fundLayout;
    public final LinearLayout commercialInputLayout;

    public FragmentMortGroupBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings returns 23 entries, indexed 0 to 22, which the private constructor casts to
        // the expected view types. A view of another type makes its cast throw ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, idToIndex));
    }
    private FragmentMortGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root,
                (AppCompatEditText) bindings[20],
                (InputUnitView) bindings[17],
                (InputUnitView) bindings[10],
                (InputUnitView) bindings[14],
                (InputUnitView) bindings[18],
                (InputUnitView) bindings[9],
                (InputUnitView) bindings[11],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[16],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[22],
                (TextView) bindings[3],
                (StkTextView) bindings[15],
                (TextView) bindings[4]
                );
        // Both rate inputs get the same string-resource tag, while the other views' tags are
        // cleared to null.
        View secondInput = this.inputFundRate;
        secondInput.setTag(secondInput.getResources().getString(2131755672));
        this.inputDiscount.setTag(null);
        View firstInput = this.inputRate;
        firstInput.setTag(firstInput.getResources().getString(2131755672));
        this.inputCommercial.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // These five layouts are kept as fields because executeBindings later tags each of them
        // with a MortgageType.
        this.commercialLayout = (LinearLayout) bindings[1];
        this.commercialLayout.setTag(null);
        this.commercialRowLayout = (RelativeLayout) bindings[12];
        this.commercialRowLayout.setTag(null);
        this.fundRowLayout = (RelativeLayout) bindings[13];
        this.fundRowLayout.setTag(null);
        this.fundLayout = (LinearLayout) bindings[2];
        this.fundLayout.setTag(null);
        this.commercialInputLayout = (LinearLayout) bindings[7];
        this.commercialInputLayout.setTag(null);
        this.tvRateType.setTag(null);
        this.tvSession.setTag(null);
        this.tvResult.setTag(null);
        this.tvDate.setTag(null);
        this.tvTips.setTag(null);
        this.tvMode.setTag(null);
        // invalidateAll comes after every field is assigned, so the rebind it requests can reach
        // all the views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener)
    {
        // The listener is stored before the flag is set, so a rebind that sees bit 0x2 reads the
        // new listener. notifyPropertyChanged(2) uses the same id that setVariable routes to this
        // setter.
        this.mClickListener = clickListener;
        synchronized(this)
        {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            // Replaces any pending bits rather than ORing into them. 0x4 alone still selects both
            // blocks in executeBindings, because 0x4 & 0x4 and 0x4 & 0x6 are both non-zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Variable id 5 returns true after the cast; a value of another type throws
        // ClassCastException.
        if (5 == variableId)
        {
            // the mortgage type is only cast, not stored
            MortgageType vm = (MortgageType) variable;
        }
        else if (2 == variableId)
        {
            setClickListener((View.OnClickListener) variable);
        }
        else
        {
            // Any id other than 5 or 2 reports that this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        synchronized(this)
        {
            // Copies and clears the flags in one locked step. A setter that runs during the view
            // updates then sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Only a full rebind (bit 0x4) reapplies the input setup and the MortgageType tags. Three
        // layouts are tagged COMMERCIAL_ONLY and two FUND_ONLY.
        if ((dirtyFlags & 0x4L) != 0) {
                BindingAdapters.apply(6, this.inputFundRate);
                BindingAdapters.apply(6, this.inputDiscount);
                BindingAdapters.apply(6, this.inputRate);
                BindingAdapters.apply(6, this.inputCommercial);
                this.commercialLayout.setTag(MortgageType.COMMERCIAL_ONLY);
                this.commercialRowLayout.setTag(MortgageType.COMMERCIAL_ONLY);
                this.fundRowLayout.setTag(MortgageType.FUND_ONLY);
                this.fundLayout.setTag(MortgageType.FUND_ONLY);
                this.commercialInputLayout.setTag(MortgageType.COMMERCIAL_ONLY);
        }
        // Mask 0x6 covers both a full rebind and a new listener. After setClickListener alone the
        // flags are 0x2: 0x2 & 0x4 is 0, so the setup block is skipped, while 0x2 & 0x6 is 0x2, so
        // all six text views get the listener, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.tvRateType.setOnClickListener(clickListener);
                this.tvSession.setOnClickListener(clickListener);
                this.tvResult.setOnClickListener(clickListener);
                this.tvDate.setOnClickListener(clickListener);
                this.tvTips.setOnClickListener(clickListener);
                this.tvMode.setOnClickListener(clickListener);
        }
    }
}
