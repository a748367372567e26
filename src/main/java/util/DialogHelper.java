/*
 * Keeps per-category unit tables for the converter, built on first request by getUnits or on
 * demand by resetUnits, and gives dialogs today's date. resetUnits fills a fresh list through the
 * two addUnit overloads and stores it in the shared sUnits map, which getUnits reads first. Most
 * categories list each unit by how many base units it holds, and the three-argument addUnit turns
 * that into a rate of 1 / baseUnits. Temperature units pass a rate and offset directly. A category
 * with no case still gets an empty list cached.
 */
package util;

import bean.UnitItem;

import solar.CalendarDate;

import unit.UnitCategory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;

/**
 * Static helpers used by the dialogs (unit lists, today's date).
 */
public class DialogHelper {

    /** @return today's date */
    public static CalendarDate getToday() {
        // The calendar uses the default time zone and locale, so "today" is the device's local
        // date.
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the + 1 gives the 1-based month fromYmd is passed, e.g.
        // January 0 becomes 1.
        return CalendarDate.fromYmd(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The unit tables handed out by getUnits, one per category. */
    private static final EnumMap<UnitCategory, List<UnitItem>> sUnits = new EnumMap<>(UnitCategory.class);

    /**
     * @return the units of a category (empty for one without a table); the same items until
     * resetUnits builds them afresh
     */
    public static List<UnitItem> getUnits(UnitCategory category) {
        // Lazy lookup. A list is only absent before its first build, since resetUnits stores even
        // an empty one.
        List<UnitItem> units = sUnits.get(category);
        if (units == null) {
            // resetUnits also puts the list into sUnits, so later calls return this same list
            // object.
            units = resetUnits(category);
        }
        return units;
    }

    /**
     * Builds the category's units afresh (no amounts shown), keeps them for getUnits and returns
     * them. Each unit is given by how many base units it holds; temperatures by their formulas.
     */
    public static List<UnitItem> resetUnits(UnitCategory category) {
        // A new list with new items each call, so the list a caller got earlier is left untouched
        // when the map entry is replaced.
        List<UnitItem> units = new ArrayList<>();
        switch (category) {
            case LENGTH: // base: metre
                addUnit(units, "千米", "km", 1000);
                addUnit(units, "米", "m", 1);
                addUnit(units, "分米", "dm", 0.1);
                addUnit(units, "厘米", "cm", 0.01);
                addUnit(units, "毫米", "mm", 0.001);
                addUnit(units, "微米", "μm", 1e-6);
                addUnit(units, "纳米", "nm", 1e-9);
                addUnit(units, "海里", "nmi", 1852);
                addUnit(units, "英里", "mi", 1609.344);
                addUnit(units, "码", "yd", 0.9144);
                addUnit(units, "英尺", "ft", 0.3048);
                addUnit(units, "英寸", "in", 0.0254);
                addUnit(units, "里", "里", 500);
                addUnit(units, "丈", "丈", 10.0 / 3);
                addUnit(units, "尺", "尺", 1.0 / 3);
                addUnit(units, "寸", "寸", 1.0 / 30);
                break;
            case WEIGHT: // base: kilogram
                addUnit(units, "吨", "t", 1000);
                addUnit(units, "千克", "kg", 1);
                addUnit(units, "克", "g", 0.001);
                addUnit(units, "毫克", "mg", 1e-6);
                addUnit(units, "斤", "斤", 0.5);
                addUnit(units, "两", "两", 0.05);
                addUnit(units, "磅", "lb", 0.45359237);
                addUnit(units, "盎司", "oz", 0.028349523125);
                addUnit(units, "克拉", "ct", 0.0002);
                break;
            case TEMPERATURE: // base: degree Celsius; amount = celsius × rate + offset
                // Worked example: 100 °C gives 100 × 1.8 + 32 = 212 °F, and 100 × 1 + 273.15 =
                // 373.15 K.
                addUnit(units, "摄氏度", "°C", 1, 0);
                addUnit(units, "华氏度", "°F", 1.8, 32);
                addUnit(units, "开尔文", "K", 1, 273.15);
                addUnit(units, "兰氏度", "°R", 1.8, 491.67);
                addUnit(units, "列氏度", "°Re", 0.8, 0);
                break;
            case AREA: // base: square metre
                addUnit(units, "平方千米", "km²", 1e6);
                addUnit(units, "公顷", "ha", 1e4);
                addUnit(units, "公亩", "a", 100);
                addUnit(units, "平方米", "m²", 1);
                addUnit(units, "平方分米", "dm²", 0.01);
                addUnit(units, "平方厘米", "cm²", 1e-4);
                addUnit(units, "平方毫米", "mm²", 1e-6);
                addUnit(units, "亩", "亩", 10000.0 / 15);
                addUnit(units, "平方英里", "mi²", 2589988.110336);
                addUnit(units, "英亩", "ac", 4046.8564224);
                addUnit(units, "平方码", "yd²", 0.83612736);
                addUnit(units, "平方英尺", "ft²", 0.09290304);
                addUnit(units, "平方英寸", "in²", 0.00064516);
                break;
            case VOLUME: // base: litre
                addUnit(units, "立方米", "m³", 1000);
                addUnit(units, "升", "L", 1);
                addUnit(units, "立方分米", "dm³", 1);
                addUnit(units, "分升", "dL", 0.1);
                addUnit(units, "毫升", "mL", 0.001);
                addUnit(units, "立方厘米", "cm³", 0.001);
                addUnit(units, "立方毫米", "mm³", 1e-6);
                addUnit(units, "英制加仑", "gal(UK)", 4.54609);
                addUnit(units, "美制加仑", "gal(US)", 3.785411784);
                addUnit(units, "美制液体盎司", "fl oz", 0.0295735295625);
                addUnit(units, "立方英尺", "ft³", 28.316846592);
                addUnit(units, "立方英寸", "in³", 0.016387064);
                break;
            case TIME: // base: second
                addUnit(units, "年", "yr", 31536000);
                addUnit(units, "周", "wk", 604800);
                addUnit(units, "天", "d", 86400);
                addUnit(units, "小时", "h", 3600);
                addUnit(units, "分钟", "min", 60);
                addUnit(units, "秒", "s", 1);
                addUnit(units, "毫秒", "ms", 0.001);
                addUnit(units, "微秒", "μs", 1e-6);
                addUnit(units, "纳秒", "ns", 1e-9);
                break;
            case SPEED: // base: metre per second
                addUnit(units, "光速", "c", 299792458);
                addUnit(units, "马赫", "Ma", 340.3);
                addUnit(units, "千米/秒", "km/s", 1000);
                addUnit(units, "米/秒", "m/s", 1);
                // A km/h holds 1 / 3.6 m/s, so addUnit stores rate 3.6: 1 m/s shows as 3.6 km/h.
                addUnit(units, "千米/小时", "km/h", 1 / 3.6);
                addUnit(units, "英里/小时", "mph", 0.44704);
                addUnit(units, "节", "kn", 1852 / 3600.0);
                break;
            case ANGEL: // base: degree
                addUnit(units, "圆周", "r", 360);
                addUnit(units, "度", "°", 1);
                addUnit(units, "分", "′", 1.0 / 60);
                addUnit(units, "秒", "″", 1.0 / 3600);
                addUnit(units, "弧度", "rad", 180 / Math.PI);
                addUnit(units, "毫弧度", "mrad", 0.18 / Math.PI);
                addUnit(units, "百分度", "gon", 0.9);
                break;
            // WORKTIME, FORCE, PRESSURE, ENERGY, ELECTRIC, POWER and MONEY land here and get an
            // empty list.
            default: // categories no page opens have no table
                break;
        }
        // Replaces any earlier table for the category; the map is static and shared by every
        // caller.
        sUnits.put(category, units);
        return units;
    }

    /** Adds a unit holding baseUnits base units. */
    private static void addUnit(List<UnitItem> units, String name, String symbol, double baseUnits) {
        // The rate is how many of this unit make one base unit. For example, baseUnits 1000
        // (kilometre) gives rate 0.001, so 1 m shows as 0.001 km, and baseUnits 0.5 gives rate 2.
        // No shown caller passes 0.
        addUnit(units, name, symbol, 1 / baseUnits, 0);
    }

    /**
     * Adds a unit whose amount is base × rate + offset. The offset is set on the item after
     * construction because the constructor takes only the rate.
     */
    private static void addUnit(List<UnitItem> units, String name, String symbol, double rate, double offset) {
        UnitItem unit = new UnitItem(name, symbol, "", rate);
        unit.offset = offset;
        units.add(unit);
    }
}
