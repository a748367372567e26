// Stand-in for an obfuscated AndroidUtilCode helper (O_2): date text (yyyy-MM-dd) to epoch
// milliseconds, handed on to the real utilcodex TimeUtils.
package com.blankj.utilcode.util;

public class O_2 {

    /** @return the milliseconds of the date's local midnight, -1 if the text is no date */
    public static long b(String time) {
        return TimeUtils.string2Millis(time, "yyyy-MM-dd");
    }
}
