/*
 * Binds the date calculation screen. The constructor fetches thirteen views from root with
 * findViewById and hands them to the base class, and the only bound value is a click listener.
 * setClickListener stores the listener and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears both under the lock and, if either was set, attaches the listener to nine
 * views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.StkTextView;

public class FragmentDateCalculationBindingImpl extends FragmentDateCalculationBinding
{
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297593, 10);
        sViewsWithIds.put(2131296594, 11);
        sViewsWithIds.put(2131297594, 12);
        sViewsWithIds.put(2131297592, 13);
    }

    public FragmentDateCalculationBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Views are found by id under root, and the argument order decides which base field each
        // view lands in; an id missing from the layout yields null here.
        this(bindingComponent, root, (AppCompatEditText) root.findViewById(2131296594), (LinearLayout) root.findViewById(2131297592), (LinearLayout) root.findViewById(2131297593), (LinearLayout) root.findViewById(2131297594), (TextView) root.findViewById(R.id.tvStartDate), (TextView) root.findViewById(R.id.tvDirection), (TextView) root.findViewById(R.id.tvStartDateLabel), (TextView) root.findViewById(R.id.tvDirectionLabel), (TextView) root.findViewById(R.id.tvDaysLabel), (TextView) root.findViewById(R.id.tvDaysUnit), (StkTextView) root.findViewById(R.id.btnCalculate), (TextView) root.findViewById(R.id.tvResultLabel), (TextView) root.findViewById(R.id.tvCalculateTip));
    }

    public FragmentDateCalculationBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatEditText etInput, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutTop, TextView p1, TextView p2, TextView p3, TextView p4, TextView p5, TextView p6, StkTextView p8, TextView p8Result, TextView p9Result)
    {
        super(bindingComponent, root, etInput, layoutFirst, layoutSecond, layoutTop, p1, p2, p3, p4, p5, p6, p8, p8Result, p9Result);
    }

    /**
     * The listener is stored first and the flag second, so the pass triggered by requestRebind
     * reads the new value; notifyPropertyChanged(2) reports the change under the same id that
     * setVariable accepts.
     */
    @Override
    public final void setClickListener(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        synchronized (this)
        {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long flags = 0L;
        synchronized (this)
        {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Read after the flags are taken; a null listener clears click handling on the nine views.
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 joins both triggers. After invalidateAll the snapshot is 0x2 and 0x2 & 3 = 2;
        // after setClickListener it is 0x1 and 0x1 & 3 = 1. Either way all nine listeners are
        // reapplied.
        if ((flags & 3) != 0)
        {
            p1.setOnClickListener(clickListener);
            tvDirection.setOnClickListener(clickListener);
            p3.setOnClickListener(clickListener);
            p4.setOnClickListener(clickListener);
            p5.setOnClickListener(clickListener);
            p6.setOnClickListener(clickListener);
            btnCalculate.setOnClickListener(clickListener);
            p8Result.setOnClickListener(clickListener);
            p9Result.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns 0x2 and replaces a pending 0x1; both bits lead to the same work in
            // executeBindings, so nothing is lost.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i1)
    {
        return false;
    }

    /**
     * Only id 2, the click listener, is accepted; any other id returns false.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        switch (variableId)
        {
            case 2:
                setClickListener((View.OnClickListener)variable);
                return true;
        }
        return false;
    }
}
