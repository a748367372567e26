/*
 * Binds the simple calculator layout with a 24-slot array: slots 1 to 19 are key containers, slots
 * 20, 21 and 23 go to the base class, and slot 22 is read as a FlexboxLayout. invalidateAll sets
 * bit 0x2 under the object's lock and asks for a rebind. executeBindings then takes and clears the
 * flags and, if 0x2 was set, stores one CalKey constant in the tag of each of the 19 containers.
 * No variable or observable field drives these bindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.valtaza.calculator.science.CalKey;

public class FragmentCalculatorSimpleBindingImpl extends FragmentCalculatorSimpleBinding
{

    /**
     * Places the four views that are found by id at slots 20 to 23 of the bindings array; each
     * slot must agree with the cast in the private constructor. mDirtyFlags below starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it with 0x2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296277, 20);
        sViewsWithIds.put(2131297804, 21);
        sViewsWithIds.put(2131296613, 22);
        sViewsWithIds.put(2131298172, 23);
    }

    // bindings
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView16;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView17;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView19;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings fills 24 slots, indices 0 to 23: slot 0 is the root view, slots 1 to 19 come
     * from the layout's binding tags, and slots 20 to 23 come from sViewsWithIds. Passing null
     * means there are no included layouts.
     */
    public FragmentCalculatorSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                               @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentCalculatorSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                View root,
                                                Object[] bindings)
    {
        // In the base parameter order, slot 20 becomes tvResult, slot 21 becomes tvExpression, and
        // slot 23 becomes the container stored in switchMode. Swapping 20 and 21 would swap those
        // two fields.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (ConstraintLayout) bindings[23]
        );
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[22];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Each container is stored and its binding tag cleared, so the tag is free for the CalKey
        // that executeBindings sets.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding in the root view's tag, so the data binding library can find it for
        // this view.
        setRootTag(root);
        // Flags the tag bit and schedules a rebind; the CalKey tags appear on the first pass, not
        // during construction.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2 rather than adding to them; only 0x2 is read by
     * executeBindings.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending means any nonzero flag, which holds from construction or invalidateAll until
     * executeBindings clears it.
     */
    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports id 4 as accepted and any other id as not handled; it marks nothing dirty and
     * requests no rebind.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (4 == variableId)
        {
            CalKey key = (CalKey) variable;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing observable is bound, so this always reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock before any view is touched, so a flag raised
     * during the pass is kept for the next one.
     */
    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Right after construction the snapshot is 0x2, the test 0x2 & 0x2 is nonzero, and all 19
        // containers get their tags. A later pass with no new invalidateAll sees 0 and skips the
        // block.
        if ((dirtyFlags & 0x2L) != 0)
        {
            // Slot 1 holds CLEAR and slot 2 holds DEL; the digit and operator keys fill slots 3 to
            // 19, written here in field-name order.
            this.mboundView1.setTag(CalKey.CLEAR);
            this.mboundView10.setTag(CalKey.NUM_5);
            this.mboundView11.setTag(CalKey.NUM_6);
            this.mboundView12.setTag(CalKey.MINUS);
            this.mboundView13.setTag(CalKey.NUM_1);
            this.mboundView14.setTag(CalKey.NUM_2);
            this.mboundView15.setTag(CalKey.NUM_3);
            this.mboundView16.setTag(CalKey.ADD);
            this.mboundView17.setTag(CalKey.NUM_0);
            this.mboundView18.setTag(CalKey.DOT);
            this.mboundView19.setTag(CalKey.EQUAL);
            this.mboundView2.setTag(CalKey.DEL);
            this.mboundView3.setTag(CalKey.PERCENT);
            this.mboundView4.setTag(CalKey.DIVIDE);
            this.mboundView5.setTag(CalKey.NUM_7);
            this.mboundView6.setTag(CalKey.NUM_8);
            this.mboundView7.setTag(CalKey.NUM_9);
            this.mboundView8.setTag(CalKey.MULTIPLY);
            this.mboundView9.setTag(CalKey.NUM_4);
        }
    }
}
