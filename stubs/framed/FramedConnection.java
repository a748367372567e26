// Stand-in for OkHttp internals that app/task/FragmentRunnable.kt drives (connection-pool cleanup,
// HTTP/2 ping); nothing in the app starts them.
package framed;

public class FramedConnection {
    public final String connectionName;

    public FramedConnection(String connectionName) {
        this.connectionName = connectionName;
    }

    /** The stand-in has no socket to write the ping frame to. */
    public void writePing(boolean reply, int payload1, int payload2) {
    }
}
