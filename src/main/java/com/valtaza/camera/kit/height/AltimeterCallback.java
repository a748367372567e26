package com.valtaza.camera.kit.height;

/**
 * Marker for the altimeter's callbacks.
 */
public interface AltimeterCallback {
}
