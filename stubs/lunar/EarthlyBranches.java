// Replaces the lunar-calendar library's table of the twelve earthly branches.
package lunar;

public class EarthlyBranches {

    /** Index 0 is the branch of a lunar year whose number minus 4 is a multiple of 12. */
    public static final String[] NAMES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
}
