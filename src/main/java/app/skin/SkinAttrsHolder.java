/*
 * Supplies default skin attributes by returning the attrs map field as it is, which is null until
 * assigned.
 */
package app.skin;

import androidx.collection.SimpleArrayMap;

/**
 * 用于保存默认皮肤属性的容器。
 */
public final class SkinAttrsHolder implements SkinAttrsProvider {

    /**
     * 默认的皮肤属性键值对映射。
     */
    public SimpleArrayMap attrs;

    @Override
    public SimpleArrayMap getDefaultSkinAttrs() {
        return attrs;
    }
}
