package callback;

import bean.UnitItem;

/**
 * Receives the unit picked in UnitConvertDialog.
 */
public interface ISelectUnitListener {

    /**
     * Called with the unit the user picked in the dialog.
     */
    void onSelectUnit(UnitItem unit);
}
