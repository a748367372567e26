// Stand-in for an obfuscated string helper: app/task/FragmentRunnable.kt joins the OkHttp HTTP/2
// ping thread's name with it ("OkHttp " + connection name + " ping"); nothing in the app starts
// that ping.
package adapter;

public class StringHelper {

    /** Appends name and suffix to the builder and returns the whole text. */
    public static String buildName(StringBuilder builder, String name, String suffix) {
        return builder.append(name).append(suffix).toString();
    }
}
