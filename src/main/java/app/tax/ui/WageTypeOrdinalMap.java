/*
 * Lookup table for switch statements over WageRateBean.Type, giving the six listed types the case
 * numbers 1 to 6 in the order they are set. Types not listed keep 0, which matches no case.
 */
package app.tax.ui;

import com.valtaza.calculator.tax.model.WageRateBean;

public abstract class WageTypeOrdinalMap {
    /**
     * Indexed by ordinal and sized from Type.values(), so each type has a slot.
     */
    public static final int[] $SwitchMap$com$stark$calculator$tax$model$WageRateBean$Type = new int[WageRateBean.Type.values().length];

    static {
        // A missing Type constant throws NoSuchFieldError, which is caught, so the other five
        // entries are still filled.
        try {
            $SwitchMap$com$stark$calculator$tax$model$WageRateBean$Type[WageRateBean.Type.YANG_LAO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$tax$model$WageRateBean$Type[WageRateBean.Type.YI_LIAO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$tax$model$WageRateBean$Type[WageRateBean.Type.SHI_YE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$tax$model$WageRateBean$Type[WageRateBean.Type.GONG_SHANG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$tax$model$WageRateBean$Type[WageRateBean.Type.SHENG_YU.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$tax$model$WageRateBean$Type[WageRateBean.Type.GONG_JI_JIN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
    }
}
