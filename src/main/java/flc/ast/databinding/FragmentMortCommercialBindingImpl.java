/*
 * Binds a layout that has no variables. setVariable accepts any id. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty bit under the object lock: invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMortCommercialBindingImpl extends FragmentMortCommercialBinding
{

    /**
     * Maps each of twelve view ids to an index from 1 to 12.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static
    {
        idToIndex.put(2131296820, 1);
        idToIndex.put(2131296826, 2);
        idToIndex.put(2131298055, 3);
        idToIndex.put(2131297622, 4);
        idToIndex.put(2131296825, 5);
        idToIndex.put(2131298054, 6);
        idToIndex.put(2131296821, 7);
        idToIndex.put(2131297617, 8);
        idToIndex.put(2131296822, 9);
        idToIndex.put(2131296823, 10);
        idToIndex.put(2131296435, 11);
        idToIndex.put(2131297817, 12);
    }
    /**
     * Starts at 0. invalidateAll sets it to 0x1 and executeBindings clears it back to 0.
     */
    public long mDirtyFlags;

    public FragmentMortCommercialBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, 0);
    }

    /**
     * Takes the component as Object and passes localFieldCount straight through; the public
     * constructor supplies 0.
     */
    public FragmentMortCommercialBindingImpl(Object bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent, root, localFieldCount);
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
        // Returns true for every variable id and stores nothing.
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
            // No view takes a bound value, so clearing the flag is the whole rebind. It runs under
            // the same lock that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
}
