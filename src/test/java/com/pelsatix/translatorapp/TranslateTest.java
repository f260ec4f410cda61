package com.pelsatix.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

import translate.TranslateStandIn;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

	private final AppLauncher app = new AppLauncher();

	@Test
	public void hindiPhraseIsShownSavedAndSpokenInEnglish() throws Exception {
		app.start();
		app.ttsReady();
		// The task asks the service in its background step: the service going down before the
		// result reaches the screen changes nothing.
		String down = downService();
		// Runs the background step, then points the app at a stopped server, so a second request
		// to the service would fail: the passing asserts show the translation was fetched in that
		// step only.
		ShadowPausedAsyncTask.overrideExecutor(step -> {
			step.run();
			System.setProperty(GoogleTranslateMainActivity.URL_PROPERTY, down);
		});
		app.say("नमस्ते दोस्त");

		ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Translating...", shadowOf(progress).getMessage());
		// The progress dialog carries this message and is dismissed once the result is on the
		// screen.
		assertFalse(progress.isShowing());
		assertEquals("नमस्ते दोस्त", app.text(R.id.txt_bottom));
		assertEquals("hello friend", app.text(R.id.txt_top));
		assertEquals(Color.RED, app.activity.<android.widget.TextView>findViewById(R.id.txt_top)
				.getCurrentTextColor());
		SharedPreferences prefs = StartTest.prefs();
		assertTrue(prefs.getBoolean("trFlag", false));
		assertEquals("नमस्ते दोस्त", prefs.getString("inputText", null));
		assertEquals("hello friend", prefs.getString("outputText", null));
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		assertEquals("hello friend", tts.getLastSpokenText());
		assertEquals(Locale.ENGLISH, tts.getCurrentLanguage());
	}

	@Test
	public void englishPhraseIsShownAndSpokenInHindi() throws Exception {
		StartTest.prefs().edit().putString("lang", "en").commit();
		app.start();
		app.ttsReady();
		app.say("good morning");

		assertEquals("अच्छा सुबह", app.text(R.id.txt_top));
		ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
		assertEquals("अच्छा सुबह", tts.getLastSpokenText());
		// Hindi speech uses the hi-IN locale, English speech plain English.
		assertEquals(new Locale("hi", "IN"), tts.getCurrentLanguage());
	}

	@Test
	public void serviceDownOrFailingGivesTheErrorToast() throws Exception {
		app.start();
		app.ttsReady();
		app.say("नमस्ते");
		app.tap("push_button");
		System.setProperty(GoogleTranslateMainActivity.URL_PROPERTY, downService());
		app.say("दोस्त");
		assertEquals("", app.text(R.id.txt_top));
		// A failed translation saves no outputText and leaves the top text empty.
		assertNull(StartTest.prefs().getString("outputText", null));
		assertEquals("Error in Speech Recognizer, please try again", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		app.start();
		new GoogleTranslateMainActivity("");
		try {
			assertThrows(Exception.class, () -> GoogleTranslateMainActivity.translate("hello", "en", "hi"));
		} finally {
			new GoogleTranslateMainActivity("YOUR_API_KEY");
		}
	}

	private static String downService() throws Exception {
		TranslateStandIn down = new TranslateStandIn();
		down.stop();
		return down.url();
	}
}
