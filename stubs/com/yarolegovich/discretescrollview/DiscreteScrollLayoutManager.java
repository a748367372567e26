// Stand-in for the DiscreteScrollView carousel library (com.yarolegovich.discretescrollview), with the
// members app/scroll and app/task/FragmentRunnable.kt name; nothing in the app shows one.
package com.yarolegovich.discretescrollview;

public class DiscreteScrollLayoutManager {
    /** Orientation helper. */
    public Orientation orientationHelper = new Orientation();
    /** Pending scroll, in items. */
    public int pendingScroll;
    /** Distance that changes the current item. */
    public int scrollToChangeCurrent;
    /** Time an item takes to settle. */
    public int timeForItemSettle;

    /**
     * Horizontal only; the library can also scroll vertically.
     */
    public static class Orientation {
        /** The horizontal part of a scroll by that amount. */
        public int getPendingDx(int amount) {
            return amount;
        }

        /** The vertical part of a scroll by that amount. */
        public int getPendingDy(int amount) {
            return 0;
        }
    }
}
