/*
 * Lookup table for switch statements over CalKey that covers only the ten NUM_ keys. NUM_k is
 * stored as k + 1, so NUM_0 gets 1 and NUM_9 gets 10, and every other key keeps 0, which matches
 * no case.
 */
package app.calc.db;

import com.valtaza.calculator.science.CalKey;

public abstract class CalNumKeyOrdinalMap {
    /**
     * Indexed by CalKey.ordinal(), so its length follows the current enum size and every key has a
     * slot.
     */
    public static final int[] $SwitchMap$com$stark$calculator$science$CalKey = new int[CalKey.values().length];

    static {
        // A missing constant throws NoSuchFieldError, which is caught and leaves that one slot at
        // 0 while the remaining entries are still filled.
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_0.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_4.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_5.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_6.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_7.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_8.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$stark$calculator$science$CalKey[CalKey.NUM_9.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
