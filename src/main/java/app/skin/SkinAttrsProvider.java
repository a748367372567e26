/*
 * Contract for supplying a map of default skin attributes.
 */
package app.skin;

import androidx.collection.SimpleArrayMap;

/**
 * 提供默认皮肤属性的接口。
 */
public interface SkinAttrsProvider {
  SimpleArrayMap getDefaultSkinAttrs();
}
