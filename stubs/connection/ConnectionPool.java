// Stand-in for OkHttp internals that app/task/FragmentRunnable.kt drives (connection-pool cleanup,
// HTTP/2 ping); nothing in the app starts them.
package connection;

import java.util.ArrayDeque;
import java.util.Deque;

public class ConnectionPool {
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public ConnectionPool(int maxIdleConnections, long keepAliveNanos) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
    }

    /** @return the streams still open on the connection; above 0 means it is in use */
    public long idleNanos(PooledConnection connection, long now) {
        return connection.allocations;
    }

    public synchronized void cancelAll() {
        connections.clear();
    }
}
