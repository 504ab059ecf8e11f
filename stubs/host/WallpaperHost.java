/*
 * Stand-in for the remote image host that SearchResult lists; not the real host. It serves the files
 * under FOLDER by the request's path on 127.0.0.1:PORT, and 404 where there is none. Set as the JVM's
 * HTTP proxy (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), it receives the app's requests.
 * Run: java stubs/host/WallpaperHost.java PORT FOLDER
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class WallpaperHost {
	public static void main(String[] args) throws Exception {
		final Path folder = Paths.get(args[1]);
		HttpServer server = HttpServer.create(
				new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
			if ("GET".equals(exchange.getRequestMethod()) && Files.isRegularFile(file)) {
				byte[] body = Files.readAllBytes(file);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		System.out.println("WallpaperHost serving " + folder + " on 127.0.0.1:" + args[0]);
	}
}
