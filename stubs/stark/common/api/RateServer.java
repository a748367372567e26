// Stand-in for the vendor's exchange-rate server: a small HTTP service on this machine (JDK
// com.sun.net.httpserver) that serves the rates data file (system property "stk.rate.data",
// default stubs/stark/common/api/rates.json) at http://127.0.0.1:<port>/rates. Not used by the app
// itself; started from the command line (main) or from tests (start/stop).
package stark.common.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

public class RateServer {

    /** System property holding the path of the rates data file. */
    public static final String DATA_KEY = "stk.rate.data";
    public static final String DEFAULT_DATA = "stubs/stark/common/api/rates.json";

    private static HttpServer sServer;

    /**
     * Starts the service on 127.0.0.1:port (0 = any free port).
     *
     * @return the address of the rate list, for system property StkResApi.RATE_URL_KEY
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/rates", exchange -> {
            byte[] body;
            int status = 200;
            try {
                body = Files.readAllBytes(Paths.get(System.getProperty(DATA_KEY, DEFAULT_DATA)));
            } catch (IOException e) {
                status = 500;
                body = String.valueOf(e.getMessage()).getBytes("UTF-8");
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        sServer = server;
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/rates";
    }

    public static synchronized void stop() {
        if (sServer != null) {
            sServer.stop(0);
            sServer = null;
        }
    }

    /** Runs the service until the process ends; optional argument: the port (default 18731). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : StkResApi.DEFAULT_PORT;
        System.out.println("rate service: " + start(port));
    }
}
