/*
 * Typed holder for one loan input page. It has an edit text for the LPR points, six InputUnitView
 * fields for amounts and rates, three LinearLayout blocks, and seven text views, including the
 * StkTextView tvResult. Every view is stored once by the constructor. mClickListener is the only
 * field set later, through the abstract setClickListener, which a concrete subclass implements.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.InputUnitView;
import stark.common.basic.view.StkTextView;

/**
 * Binding for one loan input page: amounts, rates, the LPR points, the rate blocks and the picker
 * texts, which get clickListener.
 */
public abstract class FragmentMortGroupBinding extends ViewDataBinding {
    public final AppCompatEditText etPoint;
    public final InputUnitView inputBaseRate;
    public final InputUnitView inputCommercial;
    public final InputUnitView inputDiscount;
    public final InputUnitView inputFund;
    public final InputUnitView inputFundRate;
    public final InputUnitView inputRate;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutFund;
    public final LinearLayout layoutRate;
    public final TextView tvDate;
    public final TextView tvMode;
    public final TextView tvRateType;
    public final TextView tvLprResult;
    public final TextView tvSession;
    public final StkTextView tvResult;
    public final TextView tvTips;
    /**
     * The constructor does not assign this field, so it is null until a listener is set.
     */
    public View.OnClickListener mClickListener;

    /**
     * Seventeen views arrive positionally, and many share a type: six InputUnitView, three
     * LinearLayout and six TextView. A reordered argument list would still compile but would store
     * views in the wrong fields, so the order must match the assignments below.
     */
    public FragmentMortGroupBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText etPoint,
            InputUnitView inputBaseRate, InputUnitView inputCommercial, InputUnitView inputDiscount,
            InputUnitView inputFund, InputUnitView inputFundRate, InputUnitView inputRate,
            LinearLayout layoutContent, LinearLayout layoutFund, LinearLayout layoutRate, TextView tvDate,
            TextView tvMode, TextView tvRateType, TextView tvLprResult, TextView tvSession, StkTextView tvResult,
            TextView tvTips) {
        super((Object) bindingComponent, root, 0);
        this.etPoint = etPoint;
        this.inputBaseRate = inputBaseRate;
        this.inputCommercial = inputCommercial;
        this.inputDiscount = inputDiscount;
        this.inputFund = inputFund;
        this.inputFundRate = inputFundRate;
        this.inputRate = inputRate;
        this.layoutContent = layoutContent;
        this.layoutFund = layoutFund;
        this.layoutRate = layoutRate;
        this.tvDate = tvDate;
        this.tvMode = tvMode;
        this.tvRateType = tvRateType;
        this.tvLprResult = tvLprResult;
        this.tvSession = tvSession;
        this.tvResult = tvResult;
        this.tvTips = tvTips;
    }

    /**
     * Abstract, so how the listener is kept and attached to the views is decided by the subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
