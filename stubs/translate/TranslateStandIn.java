// Stand-in for the Google Translate v2 REST service, which can't be reached here: a local HTTP
// server on a loopback port that answers the same translate request (key, q, source, target) with
// the same JSON answer, translating word by word from glossary.txt; a word it doesn't know is kept.
package translate;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class TranslateStandIn {

	private static final String PATH = "/language/translate/v2";

	private final Map<String, String> englishToHindi = new HashMap<>();
	private final Map<String, String> hindiToEnglish = new HashMap<>();
	private final HttpServer server;

	/** Starts the server on a free loopback port. */
	public TranslateStandIn() throws IOException {
		readGlossary();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext(PATH, this::handle);
		server.start();
	}

	/** The request address up to "key=", as Constants.URL_TRANSLATE has it. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + PATH + "?key=";
	}

	public void stop() {
		server.stop(0);
	}

	private void readGlossary() throws IOException {
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				TranslateStandIn.class.getResourceAsStream("glossary.txt"), StandardCharsets.UTF_8))) {
			for (String line; (line = in.readLine()) != null;) {
				String[] pair = line.split("\t");
				if (pair.length == 2) {
					englishToHindi.putIfAbsent(pair[0], pair[1]);
					hindiToEnglish.putIfAbsent(pair[1], pair[0]);
				}
			}
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String param : query == null ? new String[0] : query.split("&")) {
			String[] pair = param.split("=", 2);
			params.put(pair[0], pair.length == 2 ? URLDecoder.decode(pair[1], "UTF-8") : "");
		}
		String source = params.getOrDefault("source", "");
		String target = params.getOrDefault("target", "");
		// Only the en/hi and hi/en pairs are served here; any other pair gets a 400, where the
		// real service translates between many languages.
		Map<String, String> glossary = source.equals("en") && target.equals("hi") ? englishToHindi
				: source.equals("hi") && target.equals("en") ? hindiToEnglish : null;
		try {
			if (params.getOrDefault("key", "").isEmpty()) {
				answer(exchange, 403, error(403, "The request is missing a valid API key."));
			} else if (!params.containsKey("q")) {
				answer(exchange, 400, error(400, "Required Text"));
			} else if (glossary == null) {
				answer(exchange, 400, error(400, "Bad language pair: " + source + "|" + target));
			} else {
				JSONObject translation = new JSONObject().put("translatedText",
						translate(params.get("q"), glossary));
				answer(exchange, 200, new JSONObject().put("data", new JSONObject()
						.put("translations", new JSONArray().put(translation))));
			}
		} catch (JSONException e) {
			throw new IOException(e);
		}
	}

	private static String translate(String text, Map<String, String> glossary) {
		StringBuilder out = new StringBuilder();
		// Each lowercased word is looked up alone, so the answer is a word-for-word gloss, unlike
		// the real service, which translates the text as a whole.
		for (String word : text.trim().split("\\s+")) {
			String known = glossary.get(word.toLowerCase(Locale.ROOT));
			out.append(out.length() == 0 ? "" : " ").append(known == null ? word : known);
		}
		return out.toString();
	}

	private static JSONObject error(int code, String message) throws JSONException {
		return new JSONObject().put("error",
				new JSONObject().put("code", code).put("message", message));
	}

	private static void answer(HttpExchange exchange, int status, JSONObject body) throws IOException {
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(status, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}
}
