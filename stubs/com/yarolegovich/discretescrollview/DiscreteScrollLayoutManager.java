// Stand-in for the DiscreteScrollView carousel library (com.yarolegovich.discretescrollview), with the
// obfuscated members app/scroll and app/task/FragmentRunnable.kt name; nothing in the app shows one.
package com.yarolegovich.discretescrollview;

public class DiscreteScrollLayoutManager {
    /** Orientation helper. */
    public Orientation o = new Orientation();
    /** Pending scroll, in items. */
    public int k;
    /** Distance that changes the current item. */
    public int h_3;
    /** Time an item takes to settle. */
    public int r;

    public static class Orientation {
        /** The horizontal part of a scroll by that amount. */
        public int k(int amount) {
            return amount;
        }

        /** The vertical part of a scroll by that amount. */
        public int l(int amount) {
            return 0;
        }
    }
}
