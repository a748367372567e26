/*
 * Exposes one shared public HashMap, created with zero initial capacity.
 */
package app.cache;

import java.util.HashMap;

/**
 * 初始为空的共享缓存。
 */
public abstract class LayoutIdLookup {

    public static final HashMap CACHE = new HashMap(0);

}
