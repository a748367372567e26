/*
 * Lookup table for switch statements over CalKey, giving LN, LOG, SIN, COS and TAN the case
 * numbers 1 to 5. Every other key keeps the default 0.
 */
package app.calc.db;

import com.valtaza.calculator.science.CalKey;

public abstract class CalFuncKeyOrdinalMap {
    public static final int[] $SwitchMap$com$stark$calculator$science$CalKey = new int[CalKey.values().length];

    static {
        // Each entry sits in its own try block, so a constant missing at run time throws
        // NoSuchFieldError that is caught there and leaves only that slot at 0.
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.LN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.LOG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.SIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.COS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.TAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
