/*
 * Shows one LoanDetail in three text views: pay in totalPaymentText, title in primaryText and
 * interest in secondaryText. setVariable with id 3 stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the object lock and rewrites all three texts when either bit is set. A null item clears
 * every text.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.loan.LoanDetail;

import stark.common.basic.view.RoundImageView;

/**
 * Shows the year, the amount paid and the interest of one loan detail.
 */
public class ItemLoanDetailsBindingImpl extends ItemLoanDetailsBinding {

    /**
     * Places the four listed ids at slots 4 to 7 of the eight-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297827, 4);
        sViewsWithIds.put(2131297828, 5);
        sViewsWithIds.put(2131298003, 6);
        sViewsWithIds.put(2131297995, 7);
    }
    public final TextView totalPaymentText;
    /**
     * The bits are 0x1 for a changed loanItem and 0x2 for a full rebind. All bits start set until
     * the constructor's invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1;
    public ItemLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes primaryText and slot 1 secondaryText. Exchanging these casts would
        // exchange which view shows the title and which shows the interest.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            )
        ;
        // the views without bindings are only checked for their type
        RoundImageView firstRoundImage = (RoundImageView) bindings[4];
        RoundImageView secondRoundImage = (RoundImageView) bindings[5];
        TextView firstLabel = (TextView) bindings[7];
        TextView secondLabel = (TextView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 3 is the only bound view the superclass does not hold, so it is kept here.
        this.totalPaymentText = (TextView) bindings[3];
        this.totalPaymentText.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it requests sees all three text fields assigned.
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
            // A value of any type other than LoanDetail throws ClassCastException. Null is
            // accepted and later clears the texts.
            this.loanItem = (LoanDetail) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
            return true;
        }
        // Other variable ids leave the item unchanged.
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
            // Flags are copied and cleared in one locked step, so a setVariable during the view
            // writes leaves a new bit and a new rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String androidxDatabindingViewDataBindingSafeUnboxLoanItemRate = null;
        String androidxDatabindingViewDataBindingSafeUnboxLoanItemPrincipal = null;
        String androidxDatabindingViewDataBindingSafeUnboxLoanItemTotalPayment = null;
        LoanDetail loanItem = this.loanItem;

        // Mask 0x3 matches both a new item (0x1) and a full rebind (0x2). With a null item all
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxLoanItemRate = (loanItem != null) ? loanItem.interest : null;
                androidxDatabindingViewDataBindingSafeUnboxLoanItemPrincipal = (loanItem != null) ? loanItem.title : null;
                androidxDatabindingViewDataBindingSafeUnboxLoanItemTotalPayment = (loanItem != null) ? loanItem.pay : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.totalPaymentText, androidxDatabindingViewDataBindingSafeUnboxLoanItemTotalPayment);
            // Primary text shows the year and secondary the interest.
            TextViewBindingAdapter.setText(this.primaryText, androidxDatabindingViewDataBindingSafeUnboxLoanItemPrincipal);
            TextViewBindingAdapter.setText(this.secondaryText, androidxDatabindingViewDataBindingSafeUnboxLoanItemRate);
        }
    }
}
