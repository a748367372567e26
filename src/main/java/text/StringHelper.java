package text;

/**
 * Small string joins used by the kinship chain and the wheel's hour labels.
 */
public class StringHelper {

    /** "我" + "的" + "爸爸" -> "我的爸爸" */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** 7 with prefix "0" -> "07" */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }
}
