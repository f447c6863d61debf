// Stand-in for PriceInfo's price server, for runs and tests on this machine: serves on loopback
// what ProjectApi asks of appweb/http_server_ele.php (government), appweb/http_server_comm.php
// (daily life) and appweb/http_server_mark.php (market), with the small types and prices of
// stubs/prices.csv; votes, likes and messages live in memory.
// Run from the project folder: java stubs/PriceServer.java PORT

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PriceServer {

	/** Small type: large type id, small type id, name. */
	record Type(String large, String id, String name) {}

	/** Price row: small type id, name or brand, spec or model, unit, shop, price, date, detail. */
	record Price(String type, String name, String spec, String unit, String shop, String price,
			String date, String detail) {}

	static final List<Type> types = new ArrayList<>();
	static final List<Price> prices = new ArrayList<>();
	static final Map<String, int[]> votes = new HashMap<>();
	static final Map<String, Integer> likes = new HashMap<>();
	static final List<String> messages = new ArrayList<>();

	public static void main(String[] args) throws IOException {
		for (String line : Files.readAllLines(Paths.get("stubs", "prices.csv"))) {
			String[] f = line.split(",", -1);
			if (f[0].equals("T")) {
				types.add(new Type(f[1], f[2], f[3]));
			} else if (f[0].equals("P")) {
				prices.add(new Price(f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8]));
			}
		}
		prices.sort(Comparator.comparing(Price::date).reversed());
		HttpServer server = HttpServer.create(
				new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/appweb/", PriceServer::handle);
		server.start();
		System.out.println("PriceServer on http://127.0.0.1:" + server.getAddress().getPort() + "/");
	}

	static synchronized void handle(HttpExchange exchange) throws IOException {
		Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
		String path = exchange.getRequestURI().getPath();
		String type = q.getOrDefault("intSmallTypeID", "");
		StringBuilder xml = new StringBuilder();
		switch (path + "?" + q.getOrDefault("func", "")) {
		case "/appweb/http_server_ele.php?getSmallType":
		case "/appweb/http_server_comm.php?getSmallType":
			String large = q.getOrDefault("intLargeTypeID", "");
			tag(xml, "intLargeTypeID", large).append("<Rows>");
			for (Type t : types) {
				if (t.large().equals(large)) {
					xml.append("<row.TypeModel>");
					tag(xml, "intSmallTypeID", t.id());
					tag(xml, "intSmallTypeName", t.name()).append("</row.TypeModel>");
				}
			}
			xml.append("</Rows>");
			break;
		case "/appweb/http_server_ele.php?getEleSearch":
			search(xml, q, p -> p.date().startsWith(q.getOrDefault("strDate", ""))
					&& has(q, p.name() + p.spec() + p.detail()), "row.GovEntityModel",
					"strBrand", "strType", null, null, "strDetail");
			break;
		case "/appweb/http_server_comm.php?getCommSearch":
		case "/appweb/http_server_mark.php?getMarkSearch":
			String start = q.getOrDefault("strStartTime", "");
			String end = q.getOrDefault("strEndTime", "9999");
			search(xml, q, p -> p.date().compareTo(start) >= 0 && p.date().compareTo(end) <= 0
					&& has(q, p.name() + p.spec() + p.shop()), "row.LifesModel",
					"strName", "strSpec", "strUnit", "strShopName", null);
			break;
		case "/appweb/http_server_ele.php?getIsPriceVote":
		case "/appweb/http_server_comm.php?getIsPriceVote":
			int[] vote = votes.computeIfAbsent(type, k -> new int[2]);
			String isLike = q.getOrDefault("intIsLike", "");
			if (isLike.equals("1") || isLike.equals("2")) {
				vote[isLike.equals("1") ? 0 : 1]++;
			}
			tag(xml, "intLargeTypeID", q.getOrDefault("intLargeTypeID", ""));
			tag(xml, "intSmallTypeID", type);
			counts(xml, type, false).append("<Rows/>");
			break;
		case "/appweb/http_server_ele.php?getIsLike":
		case "/appweb/http_server_comm.php?getIsLike":
			likes.merge(type, 1, Integer::sum);
			tag(xml, "intLargeTypeID", q.getOrDefault("intLargeTypeID", ""));
			tag(xml, "intSmallTypeID", type);
			tag(xml, "intIsLikeNum", String.valueOf(likes.get(type))).append("<Rows/>");
			break;
		case "/appweb/http_server_comm.php?getMessage":
			String message = q.getOrDefault("strMessage", "").trim();
			if (!message.isEmpty()) {
				messages.add(q.getOrDefault("strMessageTitle", "") + ": " + message);
			}
			tag(xml, "intMessageT", message.isEmpty() ? "0" : "1").append("<Rows/>");
			break;
		default:
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<model.ReturnRoot>" + xml
				+ "</model.ReturnRoot>\n").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** One page of the small type's rows that pass the filter, with the type's counts. */
	static void search(StringBuilder xml, Map<String, String> q, java.util.function.Predicate<Price> filter,
			String row, String name, String spec, String unit, String shop, String detail) {
		String type = q.getOrDefault("intSmallTypeID", "");
		List<Price> found = new ArrayList<>();
		for (Price p : prices) {
			if (p.type().equals(type) && filter.test(p)) {
				found.add(p);
			}
		}
		int page = Math.max(1, toInt(q.get("CurrentPage"), 1));
		int lines = Math.max(1, toInt(q.get("intLineNum"), 25));
		tag(xml, "CurrentPage", String.valueOf(page));
		tag(xml, "TotalPage", String.valueOf((found.size() + lines - 1) / lines));
		counts(xml, type, true).append("<Rows>");
		for (Price p : found.subList(Math.min(found.size(), (page - 1) * lines),
				Math.min(found.size(), page * lines))) {
			xml.append('<').append(row).append('>');
			tag(xml, name, p.name());
			tag(xml, spec, p.spec());
			if (unit != null) {
				tag(xml, unit, p.unit());
				tag(xml, shop, p.shop());
			}
			tag(xml, "strPrice", p.price());
			tag(xml, "strDate", p.date());
			if (detail != null) {
				tag(xml, detail, p.detail());
			}
			xml.append("</").append(row).append('>');
		}
		xml.append("</Rows>");
	}

	static StringBuilder counts(StringBuilder xml, String type, boolean withLikes) {
		int[] vote = votes.getOrDefault(type, new int[2]);
		tag(xml, "intPriceVoteY", String.valueOf(vote[0]));
		tag(xml, "intPriceVoteN", String.valueOf(vote[1]));
		return withLikes ? tag(xml, "intIsLikeNum", String.valueOf(likes.getOrDefault(type, 0))) : xml;
	}

	static boolean has(Map<String, String> q, String text) {
		return text.contains(q.getOrDefault("strSearchKey", ""));
	}

	static StringBuilder tag(StringBuilder xml, String name, String value) {
		String text = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return xml.append('<').append(name).append('>').append(text).append("</").append(name).append('>');
	}

	static int toInt(String s, int def) {
		try {
			return Integer.parseInt(s);
		} catch (NumberFormatException e) {
			return def;
		}
	}

	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				String[] kv = pair.split("=", 2);
				q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return q;
	}
}
