// Stand-in for OkHttp internals that app/task/FragmentRunnable.kt drives (connection-pool cleanup,
// HTTP/2 ping); nothing in the app starts them.
package util;

import java.io.IOException;
import java.net.Socket;

public class SocketUtil {

    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
