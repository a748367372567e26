/*
 * Exposes one shared public HashMap, created with zero capacity and filled nowhere in this class.
 */
package app.constants;

import java.util.HashMap;

/**
 * 空的HashCache。
 */
public abstract class EmptyHashCache {

    public static final HashMap CACHE = new HashMap(0);

}
