/*
 * Exposes one shared static array holding two integer attribute ids.
 */
package com.scwang.smart.refresh.layout.kernel;

public final class R$styleable {
    /**
     * The array reference is final, but its elements stay writable.
     */
    public static final int[] attributeIds = {2130969426, 2130969427};
}
