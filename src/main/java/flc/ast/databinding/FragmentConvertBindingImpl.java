/*
 * Binds the unit conversion screen: mapBindings collects 15 views, the base class receives seven
 * of them, and seven text views are kept as mboundView fields. Two flag bits drive
 * executeBindings. Bit 0x1, raised by setClickListener, pushes the current listener to ten views.
 * Bit 0x4, raised by invalidateAll, does the same and also stores one UnitCategory constant in the
 * tag of each of the seven text views. Flags are read and cleared under the object's lock.
 */
package flc.ast.databinding;

import unit.UnitCategory;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConvertBindingImpl extends FragmentConvertBinding
{

    /**
     * Places the four id-only views at slots 11 to 14, which the private constructor casts to the
     * two event containers, the fragment container and the scroll view. mDirtyFlags below starts
     * at -1 until invalidateAll in the constructor sets it to 0x4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // variables
    public long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296605, 11);
        sViewsWithIds.put(2131296640, 12);
        sViewsWithIds.put(2131297614, 13);
        sViewsWithIds.put(2131296606, 14);
    }

    // bindings
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView9;

    public FragmentConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                      @NonNull View root)
    {
        // Fills slots 0 to 14: slot 0 is the root, slots 1 to 10 come from the layout's binding
        // tags, and slots 11 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FragmentConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings)
    {
        // Parameter order differs from slot order: top container 11, bottom container 14, fragment
        // container 12, back icon 3, scroll view 13, then text views 1 and 2.
        super(bindingComponent, root
            , (stark.common.basic.view.container.StkEvent1Container) bindings[11]
            , (stark.common.basic.view.container.StkEvent5Container) bindings[14]
            , (androidx.fragment.app.FragmentContainerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        // The binding tags that mapBindings read are cleared on every view that executeBindings
        // later touches; the seven category views then get a UnitCategory in that tag.
        this.ivBack.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 and drops a pending 0x1; nothing is lost, because 0x4 alone already reapplies
     * the listener through the 0x5 mask.
     */
    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
     * Id 2 routes to setClickListener, id 8 is accepted but marks nothing dirty, and any other id
     * returns false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (2 == variableId)
        {
            setClickListener((View.OnClickListener) variable);
        }
        else if (8 == variableId)
        {
            UnitCategory unit = (UnitCategory) variable;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag, so a pass triggered by this call reads the new
     * listener.
     */
    @Override
    public final void setClickListener(@Nullable View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
        synchronized (this)
        {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that property id 2, the id setVariable maps to this
        // setter, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so the pass uses the most recent listener; if that is null,
        // click handling is removed from the views.
        View.OnClickListener clickListener = this.clickListener;
        // The mask 0x5 covers both triggers. After setClickListener alone the snapshot is 0x1 and
        // 0x1 & 0x5 = 0x1, so listeners are set but the 0x4 tag block below is skipped. After
        // invalidateAll the snapshot is 0x4 and both blocks run.
        if ((dirtyFlags & 0x5L) != 0)
        {
            this.ivBack.setOnClickListener(clickListener);
            this.mboundView10.setOnClickListener(clickListener);
            this.mboundView4.setOnClickListener(clickListener);
            this.mboundView5.setOnClickListener(clickListener);
            this.mboundView6.setOnClickListener(clickListener);
            this.mboundView7.setOnClickListener(clickListener);
            this.mboundView8.setOnClickListener(clickListener);
            this.mboundView9.setOnClickListener(clickListener);
            this.tvFirst.setOnClickListener(clickListener);
            this.tvSecond.setOnClickListener(clickListener);
        }
        // Only a full invalidation writes the category tags; afterwards each of the seven text
        // views carries its UnitCategory.
        if ((dirtyFlags & 0x4L) != 0)
        {

            this.mboundView10.setTag(UnitCategory.SPEED);
            this.mboundView4.setTag(UnitCategory.LENGTH);
            this.mboundView5.setTag(UnitCategory.VOLUME);
            this.mboundView6.setTag(UnitCategory.WEIGHT);
            this.mboundView7.setTag(UnitCategory.AREA);
            this.mboundView8.setTag(UnitCategory.TEMPERATURE);
            this.mboundView9.setTag(UnitCategory.TIME);
        }
    }
}
