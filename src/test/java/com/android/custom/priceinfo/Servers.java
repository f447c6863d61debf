package com.android.custom.priceinfo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Test helpers: the price server's stand-in run as its users run it, a scripted local server for
 * error paths, and waiting on the paused main looper.
 */
final class Servers {

	/** Starts stubs/PriceServer.java on a free loopback port and points the app at it. */
	static Process startPriceServer() throws Exception {
		// The port is only chosen here; the child process binds it itself, given as its only
		// argument.
		int port = freePort();
		Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/PriceServer.java", String.valueOf(port)).inheritIO().start();
		// Polls every 100 ms for up to 30 seconds, and fails at once if the child process has
		// already exited.
		long end = System.currentTimeMillis() + 30000;
		while (true) {
			// A connection that succeeds means the server is listening; the probe socket is closed
			// straight away.
			try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
				break;
			} catch (IOException notYet) {
				assertTrue("PriceServer did not start", server.isAlive() && System.currentTimeMillis() < end);
				Thread.sleep(100);
			}
		}
		// Set only after the server accepts connections, so the app is never pointed at a port
		// nothing listens on yet.
		System.setProperty("priceinfo.server", "http://127.0.0.1:" + port + "/");
		return server;
	}

	static int freePort() throws IOException {
		// Port 0 lets the system choose a free port; closing the socket releases it for the server
		// process.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			return socket.getLocalPort();
		}
	}

	/** Idles the main looper until the condition holds, for at most 15 seconds. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 15000;
		while (!condition.getAsBoolean()) {
			assertTrue("condition not met in time", System.currentTimeMillis() < end);
			// The main looper is paused, so work posted to the main thread runs only when idled
			// here; without this the condition could never become true.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
	}

	/**
	 * A loopback server that answers each request with the next scripted reply (status, body) and
	 * keeps each request as "METHOD path?query body Cookie:…".
	 */
	static class Scripted {
		final List<String> requests = new ArrayList<String>();
		private final LinkedList<Object[]> replies = new LinkedList<Object[]>();
		private final HttpServer server;

		Scripted(Object... statusAndBody) throws IOException {
			// Arguments come in pairs of Integer status and String body, for example (500, "",
			// 200, "<x/>") to answer 500 and then 200. An odd count throws here.
			for (int i = 0; i < statusAndBody.length; i += 2) {
				replies.add(new Object[] { statusAndBody[i], statusAndBody[i + 1] });
			}
			// Port 0 picks a free port, and backlog 0 uses the system default.
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			server.createContext("/", exchange -> {
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				// The handler runs on the server's thread while tests read from their own, hence
				// the lock shared with requestCount and request.
				synchronized (requests) {
					requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body
							+ " Cookie:" + exchange.getRequestHeaders().getFirst("Cookie"));
				}
				// Once the script is used up, every further request gets a 404 with no body.
				Object[] reply = replies.isEmpty() ? new Object[] { 404, "" } : replies.poll();
				byte[] bytes = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
				// A length of -1 sends no body, while 0 would mean a chunked body of unknown
				// length.
				exchange.sendResponseHeaders((Integer) reply[0], bytes.length == 0 ? -1 : bytes.length);
				exchange.getResponseBody().write(bytes);
				exchange.close();
			});
			server.start();
			System.setProperty("priceinfo.server", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
		}

		int requestCount() {
			synchronized (requests) {
				return requests.size();
			}
		}

		String request(int i) {
			synchronized (requests) {
				return requests.get(i);
			}
		}

		void stop() {
			server.stop(0);
		}
	}
}
