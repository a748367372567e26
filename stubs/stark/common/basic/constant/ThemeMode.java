// Stand-in for the vendor base library's theme constant (stark.common.basic); written from its
// callers: a screen is shown in the light or the night style.
package stark.common.basic.constant;

public enum ThemeMode {
    LIGHT,
    NIGHT
}
