package textjoin;

/**
 * The string join used by the date bindings: joins two texts, a missing one counting as empty.
 */
public class StringHelper {

    public static String concat(String first, String second) {
        // A missing side counts as empty: concat(null, "5") gives "5", and two nulls give an empty
        // text.
        return (first == null ? "" : first) + (second == null ? "" : second);
    }
}
