package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loan.LoanDetail;

/**
 * Base for a loan detail row showing the year and the interest in the two given texts.
 */
public abstract class ItemLoanDetailsBinding extends ViewDataBinding {

    public LoanDetail loanItem;

    public final TextView primaryText;
    public final TextView secondaryText;

    public ItemLoanDetailsBinding(DataBindingComponent component, View root, TextView primaryText, TextView secondaryText) {
        // No observed fields; the row is refreshed only by setting the item again.
        super((Object) component, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
