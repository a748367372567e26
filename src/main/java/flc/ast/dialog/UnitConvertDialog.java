/*
 * Shows a grid of units in an attached popup. When the content is built, it takes the units for
 * convertType from DialogHelper and falls back to allUnits if that list is empty. It highlights
 * the entry whose name and value both equal unitBean's. A tap reports the unit to the listener,
 * marks it selected and always dismisses. The setters must be called before the content is built.
 */
package flc.ast.dialog;

import util.DialogHelper;

import unit.UnitCategory;

import bean.UnitItem;

import callback.ISelectUnitListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.R;
import flc.ast.adapter.StkBaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnitConvertDialog extends AttachPopupView implements OnItemClickListener {

    /**
     * Kept as a field so onItemClick reads items and selection from this adapter rather than from
     * the callback parameter.
     */
    public StkBaseAdapter adapter;
    public ISelectUnitListener listener;
    public UnitCategory convertType;
    public UnitItem unitBean;
    public List<UnitItem> allUnits;

    public UnitConvertDialog(@NonNull Context context) {
        super(context);
    }

    public void setAllUnits(List<UnitItem> allUnits) {
        this.allUnits = allUnits;
    }

    public void setConvertType(UnitCategory convertType) {
        this.convertType = convertType;
    }

    public void setISelectUnitListener(ISelectUnitListener listener) {
        this.listener = listener;
    }

    public void setUnitBean(UnitItem unitBean) {
        this.unitBean = unitBean;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_unit_select;
    }

    @Override
    public final void initPopupContent() {
        super.initPopupContent();
        RecyclerView rv = findViewById(R.id.layoutSelect);

        adapter = StkBaseAdapter.bindGridAdapter(rv, R.layout.item_select_unit);
        adapter.setOnItemClickListener(this);

        // Starts empty, so a null convertType leads straight to the allUnits fallback.
        List<UnitItem> unitList = new ArrayList<>();
        if (convertType != null) {
            unitList = DialogHelper.getUnits(convertType);
        }

        // no units for this type: fall back to the list set from outside
        if (unitList.isEmpty()) {
            if (allUnits != null) {
                unitList = allUnits;
            }
        }

        // If neither source yields units, the grid stays empty and no highlight is attempted.
        if (unitList.isEmpty()) {
            return;
        }
        adapter.setList(unitList);

        for (int i = 0; i < unitList.size(); i++) {
            // A match needs both name and value to be equal. unitBean and its two fields are read
            // directly here, so they must be set once units exist.
            if (unitBean.name.equals(unitList.get(i).name) && unitBean.value.equals(unitList.get(i).value)) {
                adapter.selectSingle(i);
                rv.scrollToPosition(i);
            }
        }

    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onSelectUnit((UnitItem) this.adapter.getItem(position));
            this.adapter.selectSingle(position);
        }
        // Runs outside the listener check, so a tap closes the popup even when no listener is set.
        dismiss();
    }
}
