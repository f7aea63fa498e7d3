package com.elrolix.guard.sdk;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * A backend on loopback for the tests: /conf answers with the given status and encoded reply,
 * and every request's header s and decoded body are kept. guard.server points at it.
 */
class LoopbackBackend {
    final BlockingQueue<String> confBodies = new LinkedBlockingQueue<>();
    final BlockingQueue<String> materialBodies = new LinkedBlockingQueue<>();
    volatile String confHeaderS;
    private final HttpServer server;

    LoopbackBackend(final int confStatus, String confJson) throws IOException {
        // Encoded once as Base64 of the UTF-8 JSON, the form BodyCodec.decode reads on the client.
        final byte[] confReply = Base64.getEncoder().encode(confJson.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system choose a free port, read back through getAddress for
        // guard.server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/conf", exchange -> {
            confHeaderS = exchange.getRequestHeaders().getFirst("s");
            confBodies.add(decode(exchange.getRequestBody()));
            exchange.sendResponseHeaders(confStatus, confReply.length);
            OutputStream out = exchange.getResponseBody();
            out.write(confReply);
            out.close();
        });
        server.createContext("/material", exchange -> {
            materialBodies.add(decode(exchange.getRequestBody()));
            // -1 means an empty reply body; closing the exchange completes the response.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("guard.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    void stop() {
        // Without this, later requests in the same process would still reach a stopped server.
        System.clearProperty("guard.server");
        server.stop(0);
    }

    private static String decode(InputStream in) throws IOException {
        return new String(Base64.getDecoder().decode(in.readAllBytes()), StandardCharsets.UTF_8);
    }
}
