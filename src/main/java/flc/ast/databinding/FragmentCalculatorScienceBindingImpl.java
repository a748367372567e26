/*
 * Binds the scientific calculator layout. The public constructor has mapBindings collect 47 views
 * under the root, and the private one hands ten of them to the base class and keeps slots 1 to 34
 * as key containers. The first binding pass stores one CalKey constant in the tag of each
 * container. Pending work is a bit set kept under the object's lock: invalidateAll sets bit 0x2
 * and asks for a rebind, and executeBindings takes and clears the bits before it writes the tags.
 * No variable or observable field feeds these bindings, so the tags are written once per
 * invalidation and never depend on other state.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.valtaza.calculator.science.CalKey;

public class FragmentCalculatorScienceBindingImpl extends FragmentCalculatorScienceBinding
{

    /**
     * Maps each listed view id to a fixed slot, 35 to 46, in the array mapBindings returns; these
     * views are found by id rather than by a binding tag. Each slot must match the cast applied to
     * it in the private constructor, e.g. slot 38 is read as a FlexboxLayout and slot 45 as a
     * ConstraintLayout. mDirtyFlags below starts with every bit set (-1) until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static
    {
        // Filled once when the class loads and shared by every instance, since each inflation of
        // this layout uses the same slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296278, 35);
        sViewsWithIds.put(2131296277, 36);
        sViewsWithIds.put(2131297804, 37);
        sViewsWithIds.put(2131296612, 38);
        sViewsWithIds.put(2131296270, 39);
        sViewsWithIds.put(2131298160, 40);
        sViewsWithIds.put(2131298102, 41);
        sViewsWithIds.put(2131298173, 42);
        sViewsWithIds.put(2131298139, 43);
        sViewsWithIds.put(2131298132, 44);
        sViewsWithIds.put(2131298172, 45);
        sViewsWithIds.put(2131296606, 46);
    }

    // bindings
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each mboundViewN holds bindings slot N and is assigned once in the constructor;
     * executeBindings tags these fields in name order, not slot order.
     */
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
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView20;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView22;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView23;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView24;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView25;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView26;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView27;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView28;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView29;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView30;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView31;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView32;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView33;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView34;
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
     * mapBindings walks the view tree under root and fills a 47-element array: slot 0 is the root
     * view, slots 1 to 34 are filled from the layout's binding tags, and sViewsWithIds places the
     * id-only views at 35 to 46. Passing null means there are no included layouts.
     */
    public FragmentCalculatorScienceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private FragmentCalculatorScienceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings)
    {
        // The base constructor receives slots in its own parameter order, not slot order: 39, 36,
        // 35, 37, 41, 44, 43, 40, 45, 42, with slot 45 the only ConstraintLayout. A wrong index or
        // cast here throws ClassCastException or puts the wrong view in a base field.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[39]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[37]
            , (AppCompatTextView) bindings[41]
            , (AppCompatTextView) bindings[44]
            , (AppCompatTextView) bindings[43]
            , (AppCompatTextView) bindings[40]
            , (ConstraintLayout) bindings[45]
            , (AppCompatTextView) bindings[42]
        );
        RelativeLayout relativeLayout = (RelativeLayout) bindings[46];
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[38];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Each key container is kept and its tag cleared; mapBindings found the container through
        // that tag, and clearing it leaves the tag free for the CalKey that executeBindings stores
        // later.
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
        this.mboundView20 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[34];
        this.mboundView34.setTag(null);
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
        // Records this binding in the root view's tag, which is how the data binding library finds
        // the binding for a view that is already bound.
        setRootTag(root);
        // Marks the tag bit dirty and schedules a rebind, so the CalKey tags are written on the
        // next pass or by executePendingBindings, not inside the constructor.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flag, so any other pending bits are dropped; this changes
     * nothing here because executeBindings tests only 0x2.
     */
    @Override
    public final void invalidateAll()
    {
        // The same lock guards the snapshot in executeBindings, so a flag set on one thread is
        // either taken by a running pass or kept for the next one.
        synchronized (this)
        {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings clears the flags,
     * because any nonzero bit counts as pending.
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
     * Accepts variable id 4 and returns false for any other id; it sets no dirty bit and requests
     * no rebind, so calling it redraws nothing.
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
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock before any view work, so a flag raised while
     * the tags are being written survives for the next pass instead of being cleared unseen.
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
        // Runs only when bit 0x2 was pending. After invalidateAll the snapshot is 0x2, and 0x2 &
        // 0x2 = 0x2, so all 34 tags are written; a pass with a snapshot of 0 writes none. The tags
        // are constants, so writing them again on a later invalidation gives the same result.
        if ((dirtyFlags & 0x2L) != 0)
        {
            // Slot 1 gets INV and slot 2 gets RAD; the statements run in field-name order, so
            // mboundView10 to mboundView19 are tagged before mboundView2.
            this.mboundView1.setTag(CalKey.INV);
            this.mboundView10.setTag(CalKey.RIGHT_BRACKET);
            this.mboundView11.setTag(CalKey.SQUARE_ROOT);
            this.mboundView12.setTag(CalKey.CLEAR);
            this.mboundView13.setTag(CalKey.DEL);
            this.mboundView14.setTag(CalKey.PERCENT);
            this.mboundView15.setTag(CalKey.DIVIDE);
            this.mboundView16.setTag(CalKey.FACTORIAL);
            this.mboundView17.setTag(CalKey.NUM_7);
            this.mboundView18.setTag(CalKey.NUM_8);
            this.mboundView19.setTag(CalKey.NUM_9);
            this.mboundView2.setTag(CalKey.RAD);
            this.mboundView20.setTag(CalKey.MULTIPLY);
            this.mboundView21.setTag(CalKey.RECIPROCAL);
            this.mboundView22.setTag(CalKey.NUM_4);
            this.mboundView23.setTag(CalKey.NUM_5);
            this.mboundView24.setTag(CalKey.NUM_6);
            this.mboundView25.setTag(CalKey.MINUS);
            this.mboundView26.setTag(CalKey.PI);
            this.mboundView27.setTag(CalKey.NUM_1);
            this.mboundView28.setTag(CalKey.NUM_2);
            this.mboundView29.setTag(CalKey.NUM_3);
            this.mboundView3.setTag(CalKey.SIN);
            this.mboundView30.setTag(CalKey.ADD);
            this.mboundView31.setTag(CalKey.E);
            this.mboundView32.setTag(CalKey.NUM_0);
            this.mboundView33.setTag(CalKey.DOT);
            this.mboundView34.setTag(CalKey.EQUAL);
            this.mboundView4.setTag(CalKey.COS);
            this.mboundView5.setTag(CalKey.TAN);
            this.mboundView6.setTag(CalKey.XY);
            this.mboundView7.setTag(CalKey.LOG);
            this.mboundView8.setTag(CalKey.LN);
            this.mboundView9.setTag(CalKey.LEFT_BRACKET);
        }
    }
}
