package com.valtaza.camera.kit.height;

/**
 * The altimeter's measuring steps.
 */
public enum AltimeterStep {
    /**
     * Declaration order fixes ordinal() and the order of values().
     */
    GROUND, BOTTOM, TOP
}
