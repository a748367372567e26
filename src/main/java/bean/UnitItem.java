package bean;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * One unit of a category: its name (千米), its symbol or currency code (typeName, km), the amount
 * shown for it (value) and how it relates to the category's base unit:
 * amount = base × rate + offset (offset is non-zero only for temperatures).
 */
public class UnitItem {

    public String name;
    public String typeName;
    public String value;
    public double rate;
    public double offset;

    public UnitItem(String name, String typeName, String value, double rate) {
        this.name = name;
        this.typeName = typeName;
        this.value = value;
        this.rate = rate;
    }

    /**
     * @param amount a number in this unit, as typed
     * @return the amount in unit to, to 12 significant digits; null when amount is no number
     */
    public String convertTo(String amount, UnitItem to) {
        double number;
        try {
            number = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            return null;
        }
        // Goes through the base unit. With m at rate 1 and km at rate 0.001, "2500" gives 2.5.
        // With °C at rate 1 and °F at rate 1.8, offset 32, "100" gives 212. A rate of 0 makes the
        // result infinite or NaN, so the method returns null.
        double result = (number - offset) / rate * to.rate + to.offset;
        if (Double.isNaN(result) || Double.isInfinite(result)) {
            return null;
        }
        // Twelve digits turn 0.30000000000000004 into 0.3. toPlainString keeps 1000 from showing
        // as 1E+3 after the zeros are stripped.
        return BigDecimal.valueOf(result).round(new MathContext(12, RoundingMode.HALF_UP))
                .stripTrailingZeros().toPlainString();
    }
}
