// Stand-in for OkHttp internals that app/task/FragmentRunnable.kt drives (connection-pool cleanup,
// HTTP/2 ping); nothing in the app starts them.
package adapter;

public class StringHelper {

    /** Appends name and suffix to the builder and returns the whole text. */
    public static String buildName(StringBuilder builder, String name, String suffix) {
        return builder.append(name).append(suffix).toString();
    }
}
