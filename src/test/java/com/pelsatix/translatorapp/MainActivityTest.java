/*
 * Robolectric tests that play the user through AppLauncher and check what MainActivity shows and
 * stores: the review dialog every third launch, switching direction by a spoken language name, the
 * help dialog, the interstitial ad around speak-again, the no-network message and the direction
 * kept across starts. The tests set and read the state in shared preferences through
 * StartTest.prefs(). Each say or tap settles the main looper and the activity's thread before the
 * asserts run.
 */
package com.pelsatix.translatorapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private final AppLauncher app = new AppLauncher();

	private void startOnLaunch(int launch) throws Exception {
		// Stores launch - 1 because the app counts the launch itself: startOnLaunch(3) stores 2,
		// and the first test then reads 3.
		StartTest.prefs().edit().putInt("reviewCount", launch - 1).commit();
		app.start();
		app.ttsReady();
	}

	@Test
	public void reviewDialogShowsOnEveryThirdLaunchUntilReviewed() throws Exception {
		// Launch 3 shows the review dialog instead of starting the recognizer, so listeningIn() is
		// null.
		startOnLaunch(3);
		assertEquals("App Review", app.dialogTitle());
		assertEquals(3, StartTest.prefs().getInt("reviewCount", 0));
		assertNull(app.listeningIn());

		Dialog reviewDialog = ShadowDialog.getLatestDialog();
		StartTest.prefs().edit().putBoolean("ReviewDoneFlag", true).commit();
		// With ReviewDoneFlag set, launch 6 leaves the stored count at 5 and listens in Hindi at
		// once.
		startOnLaunch(6);
		// Proves no new dialog was built: the latest one is still the dialog from launch 3.
		assertSame(reviewDialog, ShadowDialog.getLatestDialog());
		assertEquals(5, StartTest.prefs().getInt("reviewCount", 0));
		assertEquals("hi", app.listeningIn());
	}

	@Test
	public void reviewAppNowOpensTheMarketAndRecordsTheReview() throws Exception {
		startOnLaunch(3);
		app.tap("Review App Now");
		Intent market = shadowOf(app.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.pelsatix.translatorapp", market.getDataString());
		assertTrue(StartTest.prefs().getBoolean("ReviewDoneFlag", false));
	}

	@Test
	public void laterStartsListening() throws Exception {
		startOnLaunch(3);
		// "Later" closes the dialog and starts listening in Hindi, the first-run direction.
		app.tap("Later");
		assertNull(app.dialogTitle());
		assertEquals("hi", app.listeningIn());
	}

	@Test
	public void englishOrHindiAsFirstWordSwitchesOnlyOnTheFirstResult() throws Exception {
		app.start();
		app.ttsReady();
		// A first result whose first word is English switches the direction, stores lang "en" and
		// listens again in English without translating anything.
		app.say("English hello");
		assertEquals("Voice Translation : English to Hindi", app.text(R.id.title_text));
		assertEquals("en", StartTest.prefs().getString("lang", null));
		assertEquals("", app.text(R.id.txt_top));
		assertEquals("en", app.listeningIn());

		app.say("english hello");
		assertEquals("english नमस्ते", app.text(R.id.txt_top));
		assertEquals("Voice Translation : English to Hindi", app.text(R.id.title_text));
	}

	@Test
	public void hindiKeywordsSwitchOrAreIgnoredAfterTheFirstResult() throws Exception {
		app.start();
		app.ttsReady();
		app.say("नमस्ते");
		// push_button clears both texts and trFlag (see the speak-again test), so the next phrase
		// counts as a first result again.
		app.tap("push_button");

		// Said while the direction is already Hindi, हिंदी is shown untranslated and the
		// recognizer is not started again.
		app.say("हिंदी");
		assertEquals("हिंदी", app.text(R.id.txt_bottom));
		assertEquals("", app.text(R.id.txt_top));
		assertNull(app.listeningIn());
		app.tap("push_button");

		app.say("अंग्रेजी");
		assertEquals("Voice Translation : English to Hindi", app.text(R.id.title_text));
		assertEquals("en", app.listeningIn());

		app.say("Hindi");
		assertEquals("Voice Translation : Hindi to English", app.text(R.id.title_text));
		assertEquals("hi", StartTest.prefs().getString("lang", null));
		assertEquals("hi", app.listeningIn());
	}

	@Test
	public void cancelledRecognitionAndHelpIconOpenHelpWhoseOkListensAgain() throws Exception {
		app.start();
		app.ttsReady();
		// An empty phrase cancels the recognizer request, which opens the help dialog.
		app.say("");
		assertEquals("Instructions & Privacy Policy", app.dialogTitle());
		TextView help = ShadowDialog.getLatestDialog().findViewById(R.id.textViewWithScroll);
		assertEquals(app.activity.getString(R.string.app_description_and_privacy_policy),
				help.getText().toString());
		assertNull(app.listeningIn());

		app.tap("OK");
		assertNull(app.dialogTitle());
		assertTrue(app.activity.mInterstitialAd.isLoaded());
		assertEquals("hi", app.listeningIn());

		app.tap("imageButton");
		assertEquals("Instructions & Privacy Policy", app.dialogTitle());
	}

	@Test
	public void speakAgainClearsShowsTheAdAndListensWhenItCloses() throws Exception {
		app.start();
		app.ttsReady();
		app.say("नमस्ते");

		// Clicks directly rather than through app.tap, which would settle the whole queue; joining
		// the thread and running a single main-looper task lets the checks below see the cleared
		// screen and the shown ad before the listening starts.
		app.activity.findViewById(R.id.push_button).performClick();
		app.activity.thread.join();
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("", app.text(R.id.txt_top));
		assertEquals("", app.text(R.id.txt_bottom));
		assertFalse(StartTest.prefs().getBoolean("trFlag", true));
		assertFalse(app.activity.mInterstitialAd.isLoaded());
		assertNull(app.listeningIn());

		// The ad covers the app, which stops; the app lives on and listens when the ad closes.
		app.controller.pause().stop();
		assertFalse(app.activity.isFinishing());
		app.controller.restart().resume();
		app.settle();
		assertTrue(app.activity.mInterstitialAd.isLoaded());
		assertEquals("hi", app.listeningIn());
	}

	@Test
	public void adFailingOnTheNetworkShowsTheConnectivityMessage() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the stub ad reports a network error on load, which the app turns
		// into this bottom text without any text-to-speech step.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		app.start();
		assertEquals("Network Connectivity Issues. Plz try again.", app.text(R.id.txt_bottom));
	}

	@Test
	public void backFinishesAndTheSwitchedDirectionShowsOnTheNextStart() throws Exception {
		app.start();
		app.ttsReady();
		app.say("English");
		// Turning the screen keeps the activity, which goes on listening.
		Configuration turned = new Configuration(app.activity.getResources().getConfiguration());
		turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
		// Swapping width and height makes the configuration look like a turned screen.
		turned.screenWidthDp = turned.screenHeightDp;
		turned.screenHeightDp = app.activity.getResources().getConfiguration().screenWidthDp;
		assertSame(app.activity, app.controller.configurationChange(turned).get());
		assertEquals("en", app.listeningIn());
		app.activity.onBackPressed();
		assertTrue(app.activity.isFinishing());
		// Back stores the current direction under "key", which the next start reads to show
		// English to Hindi.
		assertEquals("en", StartTest.prefs().getString("key", null));

		app.start();
		assertEquals("Voice Translation : English to Hindi", app.text(R.id.title_text));
	}
}
