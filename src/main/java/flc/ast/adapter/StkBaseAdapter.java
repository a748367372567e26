/*
 * A generic RecyclerView adapter binds each row through a data-binding provider and tracks
 * selected positions per group key. Selection state lives in selectionStates, a map from group key
 * to a SparseArray of position to item. The constructor creates only the "select_key" group.
 * toggleSelection and selectSingle change that group, and bindItem reads the groups to set the
 * selected flag on the row and on registered child views. After each change the touched positions
 * are notified so RecyclerView rebinds them and the views match the map again.
 */
package flc.ast.adapter;

import provider.BindingItemProvider;

import android.util.SparseArray;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class StkBaseAdapter<T> extends StkProviderMultiAdapter<T> {

    public final int itemType;
    /**
     * Per group key, the child view ids whose selected state bindItem sets for that group; groups
     * whose key contains "select_key" or "collect_key" are not looked up here.
     */
    public final HashMap<String, int[]> selectedViewIds;
    /**
     * Group key to selected positions, each mapped to the item that was at that position when it
     * was selected.
     */
    public final HashMap<String, SparseArray<T>> selectionStates;

    public StkBaseAdapter(int itemType) {
        super(1);
        this.itemType = itemType;
        // Registers one binding provider for item type 1 and hands it this adapter.
        addItemProvider(new BindingItemProvider(this, 1));
        this.selectedViewIds = new HashMap<>();
        this.selectionStates = new HashMap<>();
        selectionStates.put("select_key", new SparseArray<T>());
    }

    /**
     * Creates an adapter with the given type, gives the list a one-column GridLayoutManager built
     * on the application context, attaches the adapter and returns it so the caller can fill it.
     */
    public static StkBaseAdapter bindGridAdapter(RecyclerView recyclerView, int i) {
        StkBaseAdapter stkBaseAdapter = new StkBaseAdapter(i);
        recyclerView.setLayoutManager(new GridLayoutManager(Utils.getApp(), 1));
        recyclerView.setAdapter(stkBaseAdapter);
        return stkBaseAdapter;
    }

    public void bindItem(BaseViewHolder baseViewHolder, Object t) {
        int bindingAdapterPosition;
        ViewDataBinding viewDataBinding = DataBindingUtil.bind(baseViewHolder.itemView);
        // Stops when the view yields no binding or the holder has no adapter position (-1),
        // because every selection lookup below is keyed by that position.
        if (viewDataBinding == null || (bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition()) == -1) {
            return;
        }
        // The whole row counts as selected when the "select_key" group holds any entry at this
        // position.
        baseViewHolder.itemView.setSelected(this.selectionStates.get("select_key").get(bindingAdapterPosition) != null);
        // Other selection groups mark the views registered under their key
        ArrayList arrayList = new ArrayList(selectionStates.keySet());
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            String key = (String) arrayList.get(i);
            // Keys are matched by substring, so any key containing either text is skipped; every
            // other group needs an id array in selectedViewIds for the loop below.
            if (!key.contains("select_key") && !key.contains("collect_key")) {
                int[] ids = this.selectedViewIds.get(key);
                boolean selected = selectionStates.get(key).get(bindingAdapterPosition) != null;
                for (int id : ids) {
                    baseViewHolder.getView(id).setSelected(selected);
                }
            }
        }
        // Hands the item to binding variable 3 and evaluates the bindings at once, so the row
        // shows the new item before it is drawn.
        viewDataBinding.setVariable(3, t);
        viewDataBinding.executePendingBindings();
    }

    /**
     * Flips one position in the "select_key" group. For example, with nothing selected,
     * toggleSelection(4) stores item 4 and a second call removes it. Either way only row 4 is
     * redrawn.
     */
    public final void toggleSelection(int i) {
        SparseArray<T> sparseArray = selectionStates.get("select_key");
        if (sparseArray == null) {
            return;
        }
        if (sparseArray.get(i) == null) {
            sparseArray.put(i, getItem(i));
        } else {
            sparseArray.remove(i);
        }
        notifyItemChanged(i);
    }

    /**
     * Leaves exactly one entry in the "select_key" group, for the given position, and redraws the
     * rows that changed.
     */
    public final void selectSingle(int position) {
        SparseArray<T> sparseArray = (SparseArray) selectionStates.get("select_key");
        if (sparseArray == null) {
            return;
        }
        // With more than 100 entries, one full-list refresh replaces a notification per removed
        // entry.
        if (sparseArray.size() > 100) {
            sparseArray.clear();
            sparseArray.put(position, getItem(position));
            notifyDataSetChanged();
        } else {
            // Walks from the last index down so removing an entry does not move the ones still to
            // visit. For example, with {2, 5} selected, selectSingle(7) removes and redraws 5,
            // then 2, then stores and redraws 7.
            for (int i = sparseArray.size() - 1; i >= 0; i--) {
                int keyAt = sparseArray.keyAt(i);
                sparseArray.remove(keyAt);
                notifyItemChanged(keyAt);
            }
            sparseArray.put(position, getItem(position));
            notifyItemChanged(position);
        }
    }

}
