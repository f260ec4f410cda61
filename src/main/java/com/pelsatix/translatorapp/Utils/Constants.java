package com.pelsatix.translatorapp.Utils;

/**
 * Defines some constants in the application as mentioned below
 */
public class Constants {

	/**
	 * Key used for passing data to the translator
	 */
	public static final String KEY_FOR_TRANSLATOR = "myKey";

	/**
	 * Identifier for Hindi language
	 */
	public static final String LANG_HINDI = "hi";

	/**
	 * Text label for Hindi language
	 */
	public static final String HINDI = "Hindi";

	/**
	 * Identifier for English language
	 */
	public static final String LANG_ENGLISH = "en";

	/**
	 * Text label for English language
	 */
	public static final String ENGLISH = "English";

	/**
	 * API key appended to the translation service URLs
	 */
	public static final String APP_KEY = "YOUR_API_KEY";

	/**
	 * Ends with "key=", so APP_KEY must be appended directly to form a usable request address for
	 * translating text.
	 */
	public static final String URL_TRANSLATE = "https://www.googleapis.com/language/translate/v2?key=";

	/**
	 * Same "key=" ending as URL_TRANSLATE; this endpoint detects the language of the given text
	 * instead of translating it.
	 */
	public static final String URL_DETECT_LANG = "https://www.googleapis.com/language/translate/v2/detect?key=";

}
