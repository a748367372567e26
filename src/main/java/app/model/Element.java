package app.model;

/**
 * A part of a drawn shape.
 */
public interface Element {
}
