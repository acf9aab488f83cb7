/*
 * Stand-in for the game's upload server: an HTTP server on 127.0.0.1, on a port chosen at start.
 * POST /upload takes the multipart part "file" with an x-access-token header, stores it and answers
 * {"succ":true,"data":{"img":"<its URL>"}}; GET on that URL serves the file. A request with no
 * token or no file is answered {"succ":false,"msg":"..."}. Any other path answers 404.
 */
package gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadServer {
    private final HttpServer server;
    private final List<byte[]> files = new CopyOnWriteArrayList<>();

    public UploadServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/upload", this::upload);
        server.createContext("/files/", this::serve);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void upload(HttpExchange exchange) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("x-access-token");
        byte[] file = filePart(exchange.getRequestHeaders().getFirst("Content-Type"),
                exchange.getRequestBody().readAllBytes());
        String answer;
        if (token == null || token.isEmpty()) {
            answer = "{\"succ\":false,\"msg\":\"not signed in: no access token\"}";
        } else if (file == null) {
            answer = "{\"succ\":false,\"msg\":\"no file uploaded\"}";
        } else {
            files.add(file);
            answer = "{\"succ\":true,\"data\":{\"img\":\"" + url("/files/" + files.size()) + "\"}}";
        }
        send(exchange, 200, answer.getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        int index = name.matches("\\d{1,9}") ? Integer.parseInt(name) - 1 : -1;
        if (index < 0 || index >= files.size()) {
            send(exchange, 404, new byte[0]);
        } else {
            send(exchange, 200, files.get(index));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The content of the multipart part named "file", or null where there is none. */
    private static byte[] filePart(String contentType, byte[] body) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String delimiter = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
        // ISO-8859-1 maps each byte to one char and back, so the file's bytes survive the split.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(delimiter))) {
            int start = part.indexOf("\r\n\r\n");
            if (start >= 0 && part.substring(0, start).contains("name=\"file\"")) {
                return part.substring(start + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }
}
