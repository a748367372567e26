package util;

/**
 * String joining for the data binding expressions.
 */
public class StringHelper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
