/*
 * Typed holder for the loan result page. It has a RecyclerView for the per-year rows and text
 * views for the loan count, repayment, total interest, total loans and total pay. The constructor
 * only stores the views; the page using the binding supplies the list adapter and every text.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for the loan result page: the totals, the repayment line and the list of years.
 */
public abstract class FragmentLoanResultBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvLoanCount;
    public final TextView tvRepayment;
    public final AppCompatTextView tvTotalInterest;
    public final TextView tvTotalLoans;
    public final TextView tvTotalPay;

    public FragmentLoanResultBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            TextView tvLoanCount, TextView tvRepayment, AppCompatTextView tvTotalInterest, TextView tvTotalLoans,
            TextView tvTotalPay) {
        // 0 observable fields: ViewDataBinding refreshes nothing by itself here.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.tvLoanCount = tvLoanCount;
        this.tvRepayment = tvRepayment;
        this.tvTotalInterest = tvTotalInterest;
        this.tvTotalLoans = tvTotalLoans;
        this.tvTotalPay = tvTotalPay;
    }
}
