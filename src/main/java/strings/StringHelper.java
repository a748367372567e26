package strings;

/**
 * String joining used by the calculator screens.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /**
     * Appends both parts to the given builder and returns the builder's whole text.
     */
    public static String build(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
