package unit;

/**
 * The unit converter's categories. The order is fixed: UnitConvertFragment.getTitle picks the
 * title by ordinal (0 LENGTH ... 13 MONEY), and ANGEL, outside that range, keeps the default title.
 */
public enum UnitCategory {
    /**
     * Inserting or reordering constants shifts every later ordinal, and with it the title picked.
     */
    LENGTH,
    WEIGHT,
    TEMPERATURE,
    AREA,
    VOLUME,
    SPEED,
    WORKTIME,
    TIME,
    FORCE,
    PRESSURE,
    ENERGY,
    ELECTRIC,
    POWER,
    MONEY,
    ANGEL
}
