/*
 * Typed holder for the date calculation page's views, plus a click listener set through the
 * abstract setClickListener. DateCalculationFragment registers itself as that listener and keeps
 * all page state on these views. The binding itself stores no dates or offsets; p8Result and
 * p9Result are only stored here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

/**
 * Binding for the date calculation page: the day count, the start date (p1), the direction, the
 * calculate button, their labels, and the container the result is shown in (layoutSecond).
 */
public abstract class FragmentDateCalculationBinding extends ViewDataBinding {

    /**
     * The fragment treats empty text as 0 days and otherwise parses it as an int.
     */
    public final AppCompatEditText etInput;
    public final LinearLayout layoutFirst;
    /**
     * Its id is the container FragmentUtils.replace targets, so each calculation replaces the
     * previous result page.
     */
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutTop;
    /**
     * Its tag holds the chosen CalendarDate, and its toString is what the result page receives.
     */
    public final TextView p1;
    /**
     * Its tag is an Integer, 1 for after and -1 for before, which is multiplied by the day count:
     * 10 days before gives an offset of -10.
     */
    public final TextView tvDirection;
    public final TextView p3;
    public final TextView p4;
    public final TextView p5;
    public final TextView p6;
    public final StkTextView btnCalculate;
    public final TextView p8Result;
    public final TextView p9Result;
    /**
     * Not set by the constructor, so it is null until setClickListener runs.
     */
    public View.OnClickListener clickListener;

    public FragmentDateCalculationBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText etInput, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutTop, TextView p1, TextView tvDirection, TextView p3, TextView p4, TextView p5, TextView p6, StkTextView btnCalculate, TextView p8Result, TextView p9Result) {
        super((Object) bindingComponent, root, 0);
        this.etInput = etInput;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutTop = layoutTop;
        this.p1 = p1;
        this.tvDirection = tvDirection;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.btnCalculate = btnCalculate;
        this.p8Result = p8Result;
        this.p9Result = p9Result;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
