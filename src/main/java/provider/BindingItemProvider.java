/*
 * Connects StkBaseAdapter to the BaseItemProvider model. Each provider answers for the one view
 * type it was built with, reports the adapter's layout id, and forwards every bind to
 * adapter.bindItem, so the row logic stays in the adapter.
 */
package provider;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.adapter.StkBaseAdapter;

/**
 * Row provider of StkBaseAdapter: inflates the adapter's item layout and lets the adapter bind it.
 */
public class BindingItemProvider<T> extends BaseItemProvider<T> {

    private final StkBaseAdapter<T> adapter;
    private final int itemViewType;

    public BindingItemProvider(StkBaseAdapter<T> adapter, int itemViewType) {
        this.adapter = adapter;
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        // Read from adapter.itemType on each call rather than copied in the constructor.
        return adapter.itemType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, T item) {
        adapter.bindItem(holder, item);
    }
}
