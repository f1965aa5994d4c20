// Stand-in for the app's remote file host: serves the files of stubs/files over HTTP on
// 127.0.0.1:18321 (the port that config.json and wallpapers.json name), 404 for any other path.
package filehost;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileHost {
    public static final String BASE = "http://127.0.0.1:18321";
    private static HttpServer server;

    /** Starts the host once per process and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            Path root = Paths.get("stubs/files").toAbsolutePath().normalize();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18321), 0);
            server.createContext("/", exchange -> {
                Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
                boolean found = file.startsWith(root) && Files.isRegularFile(file);
                byte[] body = found ? Files.readAllBytes(file) : new byte[0];
                String name = file.toString();
                exchange.getResponseHeaders().set("Content-Type",
                        name.endsWith(".json") ? "application/json" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
                exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            });
            server.start();
        }
        return BASE;
    }
}
