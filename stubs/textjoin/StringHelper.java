// Replaces an obfuscated string helper used by the date bindings (its callers named it
// C.StringHelper): joins two texts, a missing one counting as empty.
package textjoin;

public class StringHelper {

    public static String concat(String first, String second) {
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
