// Stand-in for OkHttp internals that app/task/FragmentRunnable.kt drives (connection-pool cleanup,
// HTTP/2 ping); nothing in the app starts them.
package connection;

import java.net.Socket;

public class PooledConnection {
    public long idleAtNanos;
    /** Streams the connection carries; a connection with none is idle. */
    public int allocations;
    private final Socket socket;

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
