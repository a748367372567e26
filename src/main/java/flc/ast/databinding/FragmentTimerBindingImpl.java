/*
 * Binds a layout with no variables to eleven views found by id: a CircularProgressBar, four image
 * views, two linear layouts, a RecyclerView, a TimeWheelLayout and two text views. The public
 * constructor looks up each view under root and forwards them all, in parameter order, to the
 * superclass. invalidateAll, hasPendingBindings and executeBindings share one dirty bit, 0x1,
 * guarded by the object lock. It is set when a rebind is requested, reported while set, and
 * cleared when the rebind runs, with no view written.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class FragmentTimerBindingImpl extends FragmentTimerBinding
{

    /**
     * Maps eleven view ids to indices 1 to 11; each of these ids also appears in the findViewById
     * calls below.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    static
    {
        idToIndex.put(2131297604, 1);
        idToIndex.put(2131298017, 2);
        idToIndex.put(2131297846, 3);
        idToIndex.put(2131296865, 4);
        idToIndex.put(2131297607, 5);
        idToIndex.put(2131296507, 6);
        idToIndex.put(2131298103, 7);
        idToIndex.put(2131298177, 8);
        idToIndex.put(2131296855, 9);
        idToIndex.put(2131296868, 10);
        idToIndex.put(2131296869, 11);
    }
    /**
     * Zero means no rebind is pending; invalidateAll sets it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags;

    public FragmentTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Each lookup returns null if the layout lacks that id, and the superclass then gets a
        // null field. A view of another class makes its cast throw ClassCastException.
        this(bindingComponent, root,
                (com.mikhaellopez.circularprogressbar.CircularProgressBar) root.findViewById(2131296507),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(2131296855),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(2131296865),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(2131296868),
                (androidx.appcompat.widget.AppCompatImageView) root.findViewById(2131296869),
                (android.widget.LinearLayout) root.findViewById(2131297604),
                (android.widget.LinearLayout) root.findViewById(2131297607),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(2131297846),
                (com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout) root.findViewById(2131298017),
                (android.widget.TextView) root.findViewById(2131298103),
                (android.widget.TextView) root.findViewById(2131298177));
    }

    public FragmentTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,

                                    com.mikhaellopez.circularprogressbar.CircularProgressBar cpbX,
                                    androidx.appcompat.widget.AppCompatImageView ivFragMenu,
                                    androidx.appcompat.widget.AppCompatImageView ivGallery,
                                    androidx.appcompat.widget.AppCompatImageView ivStartStop,
                                    androidx.appcompat.widget.AppCompatImageView ivX,
                                    android.widget.LinearLayout llTimerAwait,
                                    android.widget.LinearLayout llTimerPause,
                                    androidx.recyclerview.widget.RecyclerView recyclerView,
                                    com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout timeTimerAwait,
                                    android.widget.TextView tvTimerAwait,
                                    android.widget.TextView tvTimerPause)
    {
        // Arguments reach the superclass unchanged and in order, so reordering the parameters
        // would swap which field holds which view.
        super(bindingComponent, root, cpbX, ivFragMenu, ivGallery, ivStartStop, ivX, llTimerAwait, llTimerPause, recyclerView, timeTimerAwait, tvTimerAwait, tvTimerPause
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
        // Every variable id is accepted and nothing is stored, so callers always see true.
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
            // Only the flag is cleared; no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
