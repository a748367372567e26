// Stand-in for the vendor base library's multi-type list adapter: a BRVAH provider adapter whose rows
// all use the one item type given at construction.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {

    private final int itemViewType;

    public StkProviderMultiAdapter(int itemViewType) {
        super(null);
        this.itemViewType = itemViewType;
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return itemViewType;
    }

    /** @return the rows the adapter holds */
    public List<T> getValidData() {
        return getData();
    }
}
