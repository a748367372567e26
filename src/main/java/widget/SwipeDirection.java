package widget;

/**
 * Direction a circular progress ring fills in.
 */
public enum SwipeDirection {
    TO_LEFT,
    TO_RIGHT
}
