// Stands in for the schema registry's REST API: subject versions and schemas, served from a folder of schema files.
package stubs.schemaregistry;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Layout: DIR/SUBJECT/VERSION.avsc, e.g. schemas/orders-value/2.avsc.
 * GET /subjects/SUBJECT/versions gives [1,2]; GET /subjects/SUBJECT/versions/2/schema gives that file.
 * Port: system property schema.registry.port (default 8081). DIR: first argument, else system
 * property schema.registry.dir, else /tmp/schema-registry.
 */
public class SchemaRegistryServer {
	private static final Pattern VERSIONS = Pattern.compile("/subjects/([^/]+)/versions/?");
	/**
	 * Only numeric versions match, so the registry's "latest" version gets a 404 here.
	 */
	private static final Pattern SCHEMA = Pattern.compile("/subjects/([^/]+)/versions/(\\d+)/schema/?");

	public static void main(String[] args) throws IOException {
		int port = Integer.getInteger("schema.registry.port", 8081);
		Path dir = Paths.get(args.length > 0 ? args[0] : System.getProperty("schema.registry.dir", "/tmp/schema-registry"));
		try (Socket s = new Socket("localhost", port)) {
			System.out.println("schema registry already answers on port " + port);
			return;
		} catch (IOException free) {
			// nothing listens yet: start one
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/subjects/", ex -> handle(ex, dir));
		server.start();
		System.out.println("schema registry on http://localhost:" + port + " serving " + dir.toAbsolutePath());
	}

	private static void handle(HttpExchange ex, Path dir) throws IOException {
		String path = ex.getRequestURI().getPath();
		Matcher m;
		int status = 404;
		// The request method is not checked, and any other path, such as /subjects/SUBJECT or
		// /subjects/SUBJECT/versions/N, gets this 404, where the registry answers these and
		// registers schemas on POST.
		String body = "{\"error_code\":40401,\"message\":\"Subject not found.\"}";
		if ((m = SCHEMA.matcher(path)).matches()) {
			Path file = dir.resolve(m.group(1)).resolve(m.group(2) + ".avsc");
			if (Files.isRegularFile(file)) {
				status = 200;
				body = new String(Files.readAllBytes(file), StandardCharsets.UTF_8).trim();
			} else {
				body = "{\"error_code\":40402,\"message\":\"Version not found.\"}";
			}
		} else if ((m = VERSIONS.matcher(path)).matches() && Files.isDirectory(dir.resolve(m.group(1)))) {
			try (Stream<Path> files = Files.list(dir.resolve(m.group(1)))) {
				status = 200;
				body = files.map(p -> p.getFileName().toString()).filter(n -> n.matches("\\d+\\.avsc"))
						.map(n -> Integer.parseInt(n.substring(0, n.indexOf('.')))).sorted().map(String::valueOf)
						.collect(Collectors.joining(",", "[", "]"));
			}
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/vnd.schemaregistry.v1+json");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}
}
