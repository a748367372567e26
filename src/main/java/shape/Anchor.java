package shape;

/**
 * A point a shape segment starts or ends at.
 */
public class Anchor {
    /**
     * Coordinates are plain public floats; nothing here checks a range or guards writes.
     */
    public float x;
    public float y;
}
