/*
 * Robolectric tests of a fresh start: the first run shows Hindi to English and listens in Hindi
 * once text-to-speech is ready, and a saved lang "en" turns both round.
 */
package com.pelsatix.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final AppLauncher app = new AppLauncher();

	@Test
	public void firstRunShowsHindiToEnglishAndListensInHindi() throws Exception {
		MainActivity activity = app.start();
		MainApplication application = (MainApplication) activity.getApplication();
		// No app tracker is made by the start alone.
		assertNull(application.getTracker(MainApplication.TrackerName.APP_TRACKER));
		assertEquals("Voice Translation : Hindi to English", app.text(R.id.title_text));
		// The speak-again button stays hidden until there is a result.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.push_button).getVisibility());
		// Loaded because start() settles the main looper, which runs the stub ad's posted
		// onAdLoaded.
		assertTrue(activity.mInterstitialAd.isLoaded());

		app.ttsReady();
		// The first launch counts as 1 once text-to-speech reports ready.
		assertEquals(1, prefs().getInt("reviewCount", 0));
		assertEquals("hi", app.listeningIn());
		// The language also reaches the SpeechRecognizer, not only the started recognizer
		// activity.
		assertEquals("hi", shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
				.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
	}

	@Test
	public void savedEnglishShowsEnglishToHindiAndListensInEnglish() throws Exception {
		prefs().edit().putString("lang", "en").commit();
		app.start();
		assertEquals("Voice Translation : English to Hindi", app.text(R.id.title_text));
		app.ttsReady();
		assertEquals("en", app.listeningIn());
	}

	/**
	 * Same preferences file the app uses; Robolectric gives each test a fresh application, so each
	 * test starts with it empty.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS_NAME,
				Context.MODE_PRIVATE);
	}
}
