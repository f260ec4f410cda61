package com.pelsatix.translatorapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import translate.TranslateStandIn;

/**
 * Runs the app as Android would, under Robolectric, and plays the user and the recognizer from
 * -Dsay="phrase|phrase|[label]|...": a phrase answers the pending recognizer request, an empty
 * item cancels it, [label] taps the shown dialog's button with that label or else the view with
 * that id name; [launch] launches the app again, [back] presses back and [offline] takes the
 * device's network away. After each step it prints the screen. The tests drive the app through it
 * too.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	private static TranslateStandIn service;

	ActivityController<MainActivity> controller;
	MainActivity activity;
	private Intent request;

	@Test
	public void launch() throws Exception {
		launchApp();
		String say = System.getProperty("say");
		for (String item : say == null ? new String[0] : say.split("\\|", -1)) {
			if (item.equals("[launch]")) {
				launchApp();
				continue;
			} else if (item.equals("[back]")) {
				activity.onBackPressed();
			} else if (item.equals("[offline]")) {
				shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
						.setActiveNetworkInfo(null);
			} else if (item.startsWith("[") && item.endsWith("]")) {
				tap(item.substring(1, item.length() - 1));
			} else if (recognizerRequest() != null) {
				say(item);
			} else {
				System.out.println("> " + item + ": the recognizer is not listening");
				continue;
			}
			System.out.println("> " + item + "\n" + screen());
		}
	}

	private void launchApp() throws Exception {
		start();
		System.out.println("> start\n" + screen());
		ttsReady();
		System.out.println("> text-to-speech ready\n" + screen());
	}

	/** Starts the translation stand-in once, points the app at it, and starts MainActivity. */
	MainActivity start() throws Exception {
		if (service == null) {
			service = new TranslateStandIn();
		}
		System.setProperty(GoogleTranslateMainActivity.URL_PROPERTY, service.url());
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		request = null;
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		settle();
		return activity;
	}

	/** Does the text-to-speech engine's part: it reports itself ready. */
	void ttsReady() throws InterruptedException {
		shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener()
				.onInit(TextToSpeech.SUCCESS);
		settle();
	}

	/** The newest recognizer request that has not been answered yet, or null. */
	Intent recognizerRequest() {
		for (IntentForResult started; (started = shadowOf(activity)
				.getNextStartedActivityForResult()) != null;) {
			if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(started.intent.getAction())) {
				request = started.intent;
			}
		}
		return request;
	}

	/** Answers the recognizer with the phrase as its first match, or cancels it when empty. */
	void say(String phrase) throws InterruptedException {
		Intent answered = recognizerRequest();
		request = null;
		if (phrase.isEmpty()) {
			shadowOf(activity).receiveResult(answered, Activity.RESULT_CANCELED, null);
		} else {
			Intent data = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
					new ArrayList<>(Arrays.asList(phrase)));
			shadowOf(activity).receiveResult(answered, Activity.RESULT_OK, data);
		}
		settle();
	}

	/** Taps the shown dialog's button with this label, or else the view with this id name. */
	void tap(String label) throws InterruptedException {
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog instanceof AlertDialog && dialog.isShowing()) {
			for (int which : new int[] { DialogInterface.BUTTON_POSITIVE,
					DialogInterface.BUTTON_NEGATIVE }) {
				Button button = ((AlertDialog) dialog).getButton(which);
				if (button != null && label.contentEquals(button.getText())) {
					button.performClick();
					settle();
					return;
				}
			}
		}
		activity.findViewById(activity.getResources().getIdentifier(label, "id",
				activity.getPackageName())).performClick();
		settle();
	}

	/** Runs what the app posted to the main thread, and the threads it started, to the end. */
	void settle() throws InterruptedException {
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (activity.thread != null) {
				activity.thread.join();
			}
		} while (!shadowOf(Looper.getMainLooper()).isIdle());
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The language the recognizer listens in, or null when it is not listening. */
	String listeningIn() {
		Intent listening = recognizerRequest();
		return listening == null ? null : listening.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE);
	}

	/** The title of the dialog on the screen, or null when none shows. */
	String dialogTitle() {
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? shadowOf(dialog).getTitle().toString() : null;
	}

	String screen() {
		String dialog = dialogTitle();
		String language = listeningIn();
		return "  title:  " + text(R.id.title_text) + "\n  top:    " + text(R.id.txt_top)
				+ "\n  bottom: " + text(R.id.txt_bottom) + "\n  dialog: " + (dialog == null ? "" : dialog)
				+ "\n  toast:  " + ShadowToast.getTextOfLatestToast()
				+ "\n  spoken: " + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
						.getLastSpokenText()
				+ "\n  recognizer: " + (language == null ? "idle" : "listening in " + language)
				+ (activity.isFinishing() ? "\n  finished" : "");
	}
}
