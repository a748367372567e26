/*
 * Mutable element with two Anchor endpoints and a float position.
 */
package app.model;

import shape.Anchor;

public final class Segment implements Element {
    public Anchor start;
    public Anchor end;
    public float posX;
    public float posY;
}
