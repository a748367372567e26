// Replaces the lunar-calendar library's table of the ten heavenly stems.
package lunar;

public class HeavenlyStems {

    /** Index 0 is the stem of a lunar year whose number minus 4 is a multiple of 10. */
    public static final String[] NAMES = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
}
