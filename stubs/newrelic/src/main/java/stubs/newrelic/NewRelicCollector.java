// Stands in for the New Relic event collector: keeps the posted events in a local file and serves them back.
package stubs.newrelic;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * HTTP server on localhost, port newrelic.port (default 8090). A POST on any path appends its body
 * (the JSON events) as one line to the file newrelic.events.file (default
 * /tmp/newrelic-stub/events.jsonl); a GET answers with that file, one posted body a line.
 * If the port already answers, main starts nothing.
 */
public class NewRelicCollector {

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("newrelic.port", 8090);
        Path events = Paths.get(System.getProperty("newrelic.events.file", "/tmp/newrelic-stub/events.jsonl"));
        try (Socket s = new Socket("localhost", port)) {
            System.out.println("New Relic collector stand-in already answers on port " + port);
            return;
        } catch (IOException notRunning) {
            // start it below
        }
        if (events.getParent() != null) {
            Files.createDirectories(events.getParent());
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> handle(exchange, events));
        server.start();
        System.out.println("New Relic collector stand-in on http://localhost:" + port + "/, events in " + events);
    }

    private static synchronized void handle(HttpExchange exchange, Path events) throws IOException {
        byte[] answer;
        int status = 200;
        if ("POST".equals(exchange.getRequestMethod())) {
            try (InputStream in = exchange.getRequestBody()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace('\n', ' ').trim();
                Files.writeString(events, body + "\n", StandardCharsets.UTF_8,
                        StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            answer = "{\"success\":true}".getBytes(StandardCharsets.UTF_8);
        } else if ("GET".equals(exchange.getRequestMethod())) {
            answer = Files.exists(events) ? Files.readAllBytes(events) : new byte[0];
        } else {
            status = 405;
            answer = new byte[0];
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
