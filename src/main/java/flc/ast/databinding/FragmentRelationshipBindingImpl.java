/*
 * Binds a layout that has no variables. The public constructor looks up six views by id under the
 * root and passes them to the superclass. The remaining methods only track a single dirty bit:
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FragmentRelationshipBindingImpl extends FragmentRelationshipBinding
{

    /**
     * Maps twenty view ids to indices 1 to 20. The constructors look up their views with
     * findViewById instead of reading this table.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static
    {
        idToIndex.put(2131298154, 1);
        idToIndex.put(2131298084, 2);
        idToIndex.put(2131298156, 3);
        idToIndex.put(2131298122, 4);
        idToIndex.put(2131298183, 5);
        idToIndex.put(2131298095, 6);
        idToIndex.put(2131298076, 7);
        idToIndex.put(2131298115, 8);
        idToIndex.put(2131298144, 9);
        idToIndex.put(2131298163, 10);
        idToIndex.put(2131298107, 11);
        idToIndex.put(2131298078, 12);
        idToIndex.put(2131298185, 13);
        idToIndex.put(2131298161, 14);
        idToIndex.put(2131298186, 15);
        idToIndex.put(2131297856, 16);
        idToIndex.put(2131297857, 17);
        idToIndex.put(2131297858, 18);
        idToIndex.put(2131298125, 19);
        idToIndex.put(2131298155, 20);
    }
    /**
     * Holds 0x1 between invalidateAll and the next executeBindings, and 0 otherwise. Every read
     * and write of it in this class happens under the object lock.
     */
    public long mDirtyFlags;

    public FragmentRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // findViewById returns null when no view under root has the id, so a missing view reaches
        // the superclass as a null field rather than failing here. A view of the wrong type throws
        // ClassCastException at its cast.
        this(bindingComponent, root,
                (android.widget.TextView) root.findViewById(2131298084),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(2131298107),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(2131298115),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(2131298125),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(2131298154),
                (androidx.appcompat.widget.AppCompatTextView) root.findViewById(2131298156));
    }

    public FragmentRelationshipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,

                                           android.widget.TextView tvA,
                                           androidx.appcompat.widget.AppCompatTextView tvBrotherInLaw,
                                           androidx.appcompat.widget.AppCompatTextView tvElderSisterInLaw,
                                           androidx.appcompat.widget.AppCompatTextView tvFatherAndMotherInLaw,
                                           androidx.appcompat.widget.AppCompatTextView tvFrom,
                                           androidx.appcompat.widget.AppCompatTextView tvHusband)
    {
        // The views pass straight to the superclass in parameter order, so reordering the
        // parameters would change which field holds which view.
        super(bindingComponent, root, tvA, tvBrotherInLaw, tvElderSisterInLaw, tvFatherAndMotherInLaw, tvFrom, tvHusband
                );
    }

    @Override
    public final void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 0x1L;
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
        // Accepts every variable id and reports success without keeping the value.
        boolean variableSet = true;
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
        synchronized(this)
        {
            // Clearing the bit is the whole rebind, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
