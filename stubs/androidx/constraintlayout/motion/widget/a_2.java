// Stand-in for an obfuscated string helper that the shrunk build filed under this package; written
// from its callers, which use d(1, 0, s) to drop the last character of s.
package androidx.constraintlayout.motion.widget;

public final class a_2 {

    private a_2() {
    }

    /**
     * @return s from index start, without its last count characters
     */
    public static String d(int count, int start, String s) {
        return s.substring(start, s.length() - count);
    }
}
