/*
 * Shows a list of strings in a popup attached to a view. A setData overload must fill data before
 * the popup content is built, because initPopupContent reads data.size() directly. The entries
 * equal to defaultSel are highlighted and scrolled to. Tapping an entry sends its position and
 * text to the listener, marks it selected and dismisses the popup.
 */
package flc.ast.dialog;

import select.SelectListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextSelectDialog extends AttachPopupView implements OnItemClickListener {

    public String defaultSel;
    /**
     * A raw List, but every setData overload stores strings, and onItemClick casts each item to
     * String.
     */
    public List data;
    public SelectListener listener;

    public TextSelectDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_text_select;
    }

    @Override
    public final void initPopupContent() {
        super.initPopupContent();
        RecyclerView rv = findViewById(2131297845);

        StkBaseAdapter adapter = StkBaseAdapter.bindGridAdapter(rv, R.layout.item_dialog_select);
        adapter.setOnItemClickListener(this);
        adapter.setList(data);

        // The loop does not stop at the first match, so with duplicate strings each match is
        // selected and scrolled to in turn. A null defaultSel matches nothing.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(defaultSel)) {
                adapter.selectSingle(i);
                rv.scrollToPosition(i);
            }
        }
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public void setData(String... data) {
        // Arrays.asList returns a fixed-size list backed by the given array.
        this.data = Arrays.asList(data);
    }

    public void setData(@StringRes int... data) {
        List<String> dataList = new ArrayList<>();
        for (int resId : data) {
            // Each resource id is resolved against the popup's context, in the order given.
            dataList.add(getContext().getString(resId));
        }
        this.data = dataList;
    }

    public void setData(@ArrayRes int arr) {
        this.data = Arrays.asList(getContext().getResources().getStringArray(arr));
    }

    public void setDefaultSel(String defaultSel) {
        this.defaultSel = defaultSel;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Without a listener a tap does nothing: no callback, no selection and no dismissal.
        if (listener != null) {
            listener.onSelect(position, (String) adapter.getItem(position));
            ((StkBaseAdapter) adapter).selectSingle(position);
            dismiss();
        }
    }
}
