package com.valtaza.calculator.unit;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import bean.UnitItem;

/**
 * The calculator library's own unit list page (not part of this app's pages; the app converts units
 * in flc.ast.fragment.conversion.UnitConvertFragment).
 */
public class UnitConvertFragment extends Fragment {
    public UnitItem mBaseUnitBean;
    public BaseQuickAdapter mAdapter;

    /**
     * Does nothing; the base unit view stays as it is.
     */
    public void updateBaseUnitView() {
    }

    /**
     * Always a new, empty list, whatever the base unit is, null included.
     */
    public List getNewUnitBean(UnitItem baseUnit) {
        return new ArrayList();
    }
}
