package click;

import bean.UnitItem;

import callback.ISelectUnitListener;

import flc.ast.fragment.conversion.UnitConvertFragment;

/**
 * Takes the unit picked for one side of the converter (side 0 = from, 1 = to) and recomputes the
 * result.
 */
public class UnitClickListener implements ISelectUnitListener {

    private final UnitConvertFragment fragment;
    private final int side;

    public UnitClickListener(UnitConvertFragment fragment, int side) {
        this.fragment = fragment;
        this.side = side;
    }

    @Override
    public void onSelectUnit(UnitItem unit) {
        // Any side other than 0 is treated as the to side.
        if (side == 0) {
            fragment.mDataBinding.setFromUnit(unit);
        } else {
            fragment.mDataBinding.setToUnit(unit);
        }
        // The unit is stored before the result is recomputed, so the recompute runs after the
        // change.
        fragment.updateResult();
    }
}
