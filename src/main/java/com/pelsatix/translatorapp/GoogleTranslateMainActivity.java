package com.pelsatix.translatorapp;

import com.pelsatix.translatorapp.Utils.Constants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Translates text through the Google Translate v2 REST service.
 */
public class GoogleTranslateMainActivity {

	/**
	 * System property that points the service at another address in place of
	 * Constants.URL_TRANSLATE; it ends with "key=" as that one does.
	 */
	public static final String URL_PROPERTY = "translate.url";

	private static String key = Constants.APP_KEY;

	public GoogleTranslateMainActivity(String apiKey) {
		key = apiKey;
	}

	/**
	 * Returns the translation of text from the language fromLang into toLang. Throws when the
	 * service cannot be reached or answers with an error.
	 */
	public static String translate(String text, String fromLang, String toLang) throws Exception {
		String address = System.getProperty(URL_PROPERTY, Constants.URL_TRANSLATE) + key
				+ "&q=" + URLEncoder.encode(text, "UTF-8")
				+ "&source=" + fromLang + "&target=" + toLang + "&format=text";
		HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("Translation service answered " + connection.getResponseCode());
			}
			JSONObject answer = new JSONObject(read(connection.getInputStream()));
			return answer.getJSONObject("data").getJSONArray("translations").getJSONObject(0)
					.getString("translatedText");
		} finally {
			connection.disconnect();
		}
	}

	private static String read(InputStream in) throws IOException {
		try (InputStream stream = in) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = stream.read(buffer)) != -1;) {
				bytes.write(buffer, 0, n);
			}
			return bytes.toString("UTF-8");
		}
	}
}
