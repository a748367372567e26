package widget;

/**
 * Direction a circular progress ring fills in.
 */
public enum ProgressDirection {
    /**
     * There are two values only; reordering them swaps their ordinals, 0 and 1.
     */
    TO_LEFT,
    TO_RIGHT
}
