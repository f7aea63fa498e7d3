// Stand-in for the guard backend (the hosts under service.example can't be had here). Run it with
//   java stubs/backend/GuardBackend.java 8080 stubs/backend/rules.json
// POST /conf replies with the encoded rules file; POST /material prints the decoded body.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

public class GuardBackend {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        byte[] rules = Files.readAllBytes(Paths.get(args[1]));
        byte[] confReply = Base64.getEncoder().encode(rules);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/conf", exchange -> {
            System.out.println("conf s=" + exchange.getRequestHeaders().getFirst("s") + " " + decodedBody(exchange));
            reply(exchange, 200, confReply);
        });
        server.createContext("/material", exchange -> {
            System.out.println("material " + decodedBody(exchange));
            reply(exchange, 200, new byte[0]);
        });
        server.start();
        System.out.println("guard backend on http://127.0.0.1:" + port);
    }

    private static String decodedBody(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        return new String(Base64.getDecoder().decode(body), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
