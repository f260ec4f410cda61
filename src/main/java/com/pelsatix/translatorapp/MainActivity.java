/*
 * Runs a voice translation loop between Hindi and English. onCreate sets up the views,
 * text-to-speech and an interstitial ad. When the speech engine reports ready, onInit either shows
 * a rating prompt or calls fromLanguageLauncher, which opens the recognizer screen.
 * onActivityResult takes the first match and either switches direction, when the first word names
 * a language, or starts Translate, whose result setForSpeaking shows, stores and speaks. The push
 * button, the help dialog's OK and the ad's close all go through startAd, which may show the ad
 * and otherwise relaunches recognition, coordinated by shared flags such as adToggle,
 * isStillRunning and menuClicked.
 */
package com.pelsatix.translatorapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class MainActivity extends Activity implements
		TextToSpeech.OnInitListener, View.OnClickListener {

	private TextView textTop;
	private TextView textBottom;
	private ArrayList<String> thingsYouSaid;
	private TextToSpeech textToSpeech;
	private SpeechRecognizer mSpeechRecognizer;
	/**
	 * Request code used for the recognizer screen and matched again in onActivityResult.
	 */
	private int REQUEST_OK = 1;
	/**
	 * Counts successful recognition results; while it is 0, a bare "English" or "Hindi" as the
	 * first word switches direction instead of being translated.
	 */
	private int mCount = 0;
	/**
	 * Stays 0 in this class, so onCreate always fills allLanguages.
	 */
	private int runCount = 0;
	private Button pushButton;
	private ProgressDialog progress;

	GoogleTranslateMainActivity translator;
	private String fromLang;
	private String toLang;
	private Intent mRecognizerIntent;
	/**
	 * Last translation, written by the Translate background step and read by setForSpeaking and
	 * speakOut; null after a failed call.
	 */
	private String text;
	InterstitialAd mInterstitialAd;
	private Translate mTranslate;
	Service myService;
	/**
	 * adToggle marks that an ad was shown or help was confirmed, so startAd skips showing another;
	 * isStillRunning is true while an ad is on screen and blocks the relaunch in startAd; trFlag
	 * is only loaded from preferences.
	 */
	boolean running = true;
	boolean adToggle = false;
	boolean nextToggle = false;
	boolean trFlag = false;
	boolean helpExit = false;
	/**
	 * startAd shows an ad only when this is 1 and otherwise resets it to 1; nothing here sets
	 * another value.
	 */
	private int adCounter = 1;

	Thread thread;

	/**
	 * First words that, from the second result on, change direction instead of being translated.
	 */
	private ArrayList<String> allLanguages;
	SharedPreferences settings;
	public static final String PREFS_NAME = "MyPrefsFile";

	private boolean langNotSelected = false;
	private boolean menuClicked = false;

	private ImageView helpButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_layout);
		// Lifts every StrictMode thread check, so main-thread work is not flagged.
		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		textTop = findViewById(R.id.txt_top);
		textBottom = findViewById(R.id.txt_bottom);
		helpButton = findViewById(R.id.imageButton);
		helpButton.setOnClickListener(this);

		pushButton = findViewById(R.id.push_button);
		// Stays hidden until a recognition result arrives.
		pushButton.setVisibility(View.INVISIBLE);

		pushButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				pushButton.setVisibility(View.INVISIBLE);
				adToggle = false;
				textBottom.setText("");
				textTop.setText("");
				// Clears the stored translated flag before the next round, then startAd may show
				// an ad before listening again.
				resetTRFlag();
				startAd();
			}
		});

		// The first recognition starts from onInit, so listening begins only after the speech
		// engine reports its status.
		textToSpeech = new TextToSpeech(this, this);
		textToSpeech.setOnUtteranceProgressListener(utteranceProgressListener);

		allLanguages = new ArrayList<String>();
		settings = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);

		menuClicked = false;
		if (runCount == 0) {
			allLanguages.add(getString(R.string.hindi));
			allLanguages.add(getString(R.string.english));
			allLanguages.add(getString(R.string.hindi_english1));
			allLanguages.add(getString(R.string.hindi_english2));
			allLanguages.add(getString(R.string.hindi_english3));
			allLanguages.add(getString(R.string.hindi_normal));
		}

		// With no saved direction this is null, so equalsIgnoreCase throws and the catch falls
		// back to Hindi to English; only "en" gives English to Hindi.
		String string = settings.getString("lang", null);
		try {
			if (string.equalsIgnoreCase("en")) {
				fromLang = "en";
				toLang = "hi";
			} else {
				fromLang = "hi";
				toLang = "en";
			}
		} catch (Exception e) {
			fromLang = "hi";
			toLang = "en";
		}
		changeTitle(fromLang);

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (trFlag) {
				}
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Only network failures are reported on screen; other error codes leave the text
				// as it is.
				if (errorCode == AdRequest.ERROR_CODE_NETWORK_ERROR) {
					textBottom.setText("Network Connectivity Issues. Plz try again.");
					textTop.setText("");
				}
			}

			@Override
			public void onAdClosed() {
				// ad is done...
				isStillRunning = false;
				isOnActivityCalled = false;
				requestNewInterstitial();
				try {
					mSpeechRecognizer.stopListening();
					mSpeechRecognizer.cancel();
				} catch (Exception e) {
				}
				super.onAdClosed();
				startAd();
			}

		});

		requestNewInterstitial();
	}

	/**
	 * Asks for a store review; confirming opens the store page, ignores a missing handler and
	 * records the review so onInit stops counting launches, while "Later" starts listening
	 * straight away.
	 */
	private void showRatingDialog() {

		new AlertDialog.Builder(this)
				.setTitle("App Review")
				.setMessage(
						"Please review & rate our App. We need it to help improve our app and provide you with a better experience. Thanks!")
				.setPositiveButton("Review App Now",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								Uri uri = Uri.parse("market://details?id="
										+ getPackageName());
								Intent goToMarket = new Intent(
										Intent.ACTION_VIEW, uri);

								try {
									startActivity(goToMarket);
								} catch (Exception e) {
								}

								setReviewDoneFlag();
								dialog.dismiss();
							}
						})
				.setNegativeButton("Later",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
								fromLanguageLauncher("myKey");
								dialog.dismiss();
								dialog.cancel();
							}
						}).show();
	}

	/**
	 * An interstitial can be shown only once loaded, so loading starts ahead of each show.
	 */
	private void requestNewInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * Shows the ad if it is already loaded and marks it as on screen so startAd will not relaunch
	 * recognition under it.
	 */
	private void runAdsFirstTime() {
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			isStillRunning = true;
		}
		

	}

	/**
	 * commit writes synchronously, so the flag is already stored when the dialog closes.
	 */
	private void setReviewDoneFlag() {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = mSharedPreference.edit();
		editor.putBoolean("ReviewDoneFlag", true);
		editor.commit();
	}

	private Boolean getReviewDoneFlag() {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		return mSharedPreference.getBoolean("ReviewDoneFlag", false);
	}

	private void saveLangInPref(String lang) {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = mSharedPreference.edit();
		editor.putString("lang", lang);
		editor.commit();
	}

	/**
	 * Counts successful speech-engine initialisations; onInit uses it to space out the rating
	 * prompt.
	 */
	private void setReviewCount(int count) {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		SharedPreferences.Editor editor = mSharedPreference.edit();
		editor.putInt("reviewCount", count);
		editor.commit();
	}

	private int getReviewCount() {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,
				MODE_PRIVATE);
		return mSharedPreference.getInt("reviewCount", 0);

	}

	/**
	 * Stores the last spoken and translated pair and raises trFlag; the push button lowers it
	 * again.
	 */
	private void setTRFlagAndTranslatedText(String spokenText, String translatedText) {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = mSharedPreference.edit();
		editor.putBoolean("trFlag", true);
		editor.putString("inputText", spokenText);
		editor.putString("outputText", translatedText);
		editor.commit();
	}

	private void resetTRFlag() {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
		SharedPreferences.Editor editor = mSharedPreference.edit();
		editor.putBoolean("trFlag", false);
		editor.commit();
	}

	private void getSavedTRFlag() {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
		trFlag = mSharedPreference.getBoolean("trFlag", false);
	}

	private String getSavedInputText() {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
		return mSharedPreference.getString("inputText", "");
	}

	private String getSavedOutputText() {
		SharedPreferences mSharedPreference = getSharedPreferences(PREFS_NAME,MODE_PRIVATE);
		return mSharedPreference.getString("outputText", "");
	}

	/**
	 * "en" gives the English-to-Hindi title; any other value gives Hindi to English.
	 */
	private void changeTitle(String newLang) {

		TextView txt = findViewById(R.id.title_text);
		if (newLang.equalsIgnoreCase("en")) {
			txt.setText("Voice Translation : English to Hindi");
		} else {
			txt.setText("Voice Translation : Hindi to English");
		}
		txt.invalidate();
	}

	/**
	 * Counts onResume calls so the first resume is not treated as a return to the screen.
	 */
	private int initialCount = 0;

	@Override
	protected void onResume() {
		// onActivityResult runs before onResume, so a resume that follows a recognizer result
		// keeps adToggle, while any other later resume clears it and lets the next startAd show an
		// ad.
		if (initialCount > 0 && !isOnActivityCalled) {
			adToggle = false;
		}
		initialCount++;
		isOnActivityCalled = false;
		super.onResume();
	}

	private boolean isStillRunning = false;
	private boolean isOnActivityCalled = false;

	/**
	 * Handles the recognizer screen's answer, cancelling the background recognizer first so the
	 * two listening paths don't overlap.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		adToggle = false;
		super.onActivityResult(requestCode, resultCode, data);
		isOnActivityCalled = true;
		try {
			mSpeechRecognizer.stopListening();
			mSpeechRecognizer.cancel();
		} catch (Exception e) {
		}
		if (requestCode == REQUEST_OK && resultCode == RESULT_OK) {
			thingsYouSaid = data
					.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
			String thingSaidFirst = thingsYouSaid.get(0);
			// Limit 2 separates only the first word; "English hello" gives ["English", "hello"],
			// and with mCount 0 the first branch switches to English to Hindi and relaunches
			// without translating.
			String[] splitWords = thingSaidFirst.split(" ", 2);

			textBottom.setText(thingsYouSaid.get(0));
			pushButton.setVisibility(View.VISIBLE);

			if ((mCount == 0 && splitWords[0].equalsIgnoreCase("English"))
					|| splitWords[0].equalsIgnoreCase(getString(R.string.hindi_english1))
					|| splitWords[0].equalsIgnoreCase(getString(R.string.hindi_english2))
					|| splitWords[0].equalsIgnoreCase(getString(R.string.hindi_english3))) {
				fromLang = "en";
				toLang = "hi";
				saveLangInPref("en");
				changeTitle(fromLang);
				if (!menuClicked) {
					fromLanguageLauncher("myKey");
				}

			} else if (mCount == 0 && splitWords[0].equalsIgnoreCase("Hindi")) {
				fromLang = "hi";
				toLang = "en";
				saveLangInPref("hi");
				changeTitle(fromLang);
				if (!menuClicked) {
					fromLanguageLauncher("myKey");
				}
			} else if (mCount < 1 || !allLanguages.contains(splitWords[0])) {
				if (fromLang.equalsIgnoreCase("en")) {
					textBottom.setTextColor(Color.RED);
					textTop.setTextColor(Color.BLUE);
				} else if (fromLang.equalsIgnoreCase("hi")) {
					textBottom.setTextColor(Color.BLUE);
					textTop.setTextColor(Color.RED);
				}

				// Only one Translate runs at a time; a result arriving while one is pending is
				// shown but not translated.
				if (mTranslate == null
						|| mTranslate.getStatus() == AsyncTask.Status.FINISHED) {

					try {
						mSpeechRecognizer.stopListening();
						mSpeechRecognizer.cancel();
					} catch (Exception e) {

					}

					mTranslate = new Translate();
					mTranslate.execute();
				}

			} else if (splitWords[0].equalsIgnoreCase(getString(R.string.english))
					|| splitWords[0].equalsIgnoreCase(getString(R.string.hindi_english1))
					|| splitWords[0].equalsIgnoreCase(getString(R.string.hindi_english3))
					|| splitWords[0].equalsIgnoreCase(getString(R.string.hindi_english2))) {

				fromLang = "en";
				toLang = "hi";
				saveLangInPref("en");
				changeTitle(fromLang);
				if (!menuClicked) {
					fromLanguageLauncher("myKey");
				}
			} else if (splitWords[0].equalsIgnoreCase(getString(R.string.hindi))) {
				fromLang = "hi";
				toLang = "en";
				saveLangInPref("hi");
				changeTitle(fromLang);
				if (!menuClicked) {
					fromLanguageLauncher("myKey");
				}

			}
			// Counted after every successful result, whichever branch ran.
			mCount++;

		} else if (data == null && resultCode == RESULT_CANCELED) {
			try {
				mSpeechRecognizer.stopListening();
				mSpeechRecognizer.cancel();
			} catch (Exception e) {
			}
			menuClicked = true;
			helpDialog();

		} else {
			try {
				mSpeechRecognizer.stopListening();
				mSpeechRecognizer.cancel();
			} catch (Exception e) {
			}
			menuClicked = true;
			helpDialog();
		}
	}

	/**
	 * Saves the current direction under "key" after finishing.
	 */
	@Override
	public void onBackPressed() {
		finish();
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("key", fromLang);
		editor.commit();
	}

	/**
	 * Shows the instructions dialog; its OK clears menuClicked and isStillRunning and sets
	 * adToggle, so the following startAd skips the ad and relaunches recognition directly.
	 */
	private void helpDialog() {

		LayoutInflater li = (LayoutInflater) this
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View promptsView = li.inflate(R.layout.scroll_text, null, false);

		TextView textView = promptsView
				.findViewById(R.id.textViewWithScroll);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this)
				.setView(promptsView).setTitle("Instructions & Privacy Policy")
				.setPositiveButton(getResources().getString(R.string.ok),

				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int id) {

						menuClicked = false;
						isStillRunning = false;
						adToggle = true;
						helpExit = true;
						startAd();

					}
				});

		alertDialogBuilder.show();
	}

	/**
	 * Shows the ad only if loaded, marking it on screen and shown.
	 */
	public void showAd() {

		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
			isStillRunning = true;
			adToggle = true;
		}

	}

	/**
	 * Starts one recognition round; the result comes back through onActivityResult, since
	 * mRecognitionListener only logs.
	 */
	public void fromLanguageLauncher(String uID) {
		getSavedTRFlag();
		textBottom.setText("");
		textTop.setText("");
		pushButton.setVisibility(View.INVISIBLE);
		adToggle = false;
		boolean isRecognizerStarted = true;
		// The previous recognizer is released before a new one is bound.
		try {
			// Throws on the first call while the field is still null; the catch lets that case
			// pass.
			mSpeechRecognizer.destroy();
		} catch (Exception e) {
		}
		mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(this);
		mSpeechRecognizer.setRecognitionListener(mRecognitionListener);
		mRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
		// The direction code "en" or "hi" is passed as the recognition language.
		mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromLang);
		mRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
				getClass().getPackage().getName());

		try {
			mSpeechRecognizer.startListening(mRecognizerIntent);
		} catch (Exception e) {
			isRecognizerStarted = false;
			Toast.makeText(
					MainActivity.this,
					"Please enable Speech Recognition in Settings->Language & keyboard -> Voice Input.",
					Toast.LENGTH_LONG).show();

		}
		// The recognizer screen opens only when startListening did not throw.
		if (isRecognizerStarted) {
			try {

				startActivityForResult(mRecognizerIntent, REQUEST_OK);
			} catch (Exception e) {
				Log.e("Speech recognizer intent", e.toString());

				Toast.makeText(
						MainActivity.this,
						"Your device is not registered with TextToSpeech engine, please register through your device settings.",
						Toast.LENGTH_LONG).show();
			}

		}
	}

	/**
	 * The new thread only posts to the UI thread, so all this work runs on the main thread. After
	 * the push button (adToggle false, adCounter 1) a loaded ad is shown and isStillRunning blocks
	 * the relaunch; onAdClosed clears it and calls startAd again, where adToggle is still true, so
	 * no ad is shown and listening restarts. With no ad loaded, listening restarts at once.
	 */
	private void startAd() {

		thread = new Thread() {
			@Override
			public void run() {
				MainActivity.this.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (!adToggle) {
							if (adCounter == 1) {
								if (mInterstitialAd.isLoaded()) {
									mInterstitialAd.show();
									isStillRunning = true;
									adToggle = true;
								}
							} else {
								adCounter = 1;
							}
						}
						if (!isStillRunning) {
							if (!menuClicked) {
								pushButton.setVisibility(View.INVISIBLE);
								fromLanguageLauncher("myKey");
								adToggle = false;
							} else {
								try {
									mSpeechRecognizer.stopListening();
									mSpeechRecognizer.cancel();
								} catch (Exception e) {
								}
							}
						}
					}
				});
			}
		};
		thread.start();
	}

	/**
	 * Called from onPostExecute, so the spinner opened in onPreExecute is closed either in
	 * speakOut or in the null branch here.
	 */
	public void setForSpeaking() {

		// Uses the first match kept from the last successful recognizer result, which the
		// Translate task has translated into text.
		String textToTranslate = thingsYouSaid.get(0);
		// resetting the top text

		textTop = findViewById(R.id.txt_top);
		textTop.setText(text);
		// The pair is stored even when the translation is null.
		setTRFlagAndTranslatedText(textToTranslate, text);
		if (text != null) {
			speakOut(textToSpeech, "myKey");
		} else {
			progress.dismiss();
			Toast.makeText(MainActivity.this, "Error in Speech Recognizer, please try again",
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Saves the direction and stops any speech in progress when the screen is no longer visible.
	 */
	@Override
	public void onStop() {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("key", fromLang);
		editor.commit();
		if (textToSpeech != null) {
			textToSpeech.stop();
		}
		// When the activity is finishing, the process is ended here, so the finish call below is
		// not reached and any later launch starts again from onCreate. An ad, the store page or
		// Home only stops it.
		if (isFinishing()) {
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
			finish();
		}
		super.onStop();

	}
	
	@Override
	protected void onPause()
	{
		// Saves the direction each time the screen loses focus.
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("key", fromLang);
		editor.commit();

		super.onPause();
	}
	
	 private void startThread(){
	    }
	 
	 

	/**
	 * Saves the direction, shuts down text-to-speech and cancels recognition, then ends the
	 * process.
	 */
	@Override
	public void onDestroy() {
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("key", fromLang);
		editor.commit();
		if (textToSpeech != null) {
			textToSpeech.shutdown();
		}
		finish();
		try {
			mSpeechRecognizer.stopListening();
			mSpeechRecognizer.cancel();
		} catch (Exception e) {
		}
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
		super.onDestroy();
	}

	/**
	 * On success, counts launches until a review is recorded; the prompt appears when the count
	 * divides by 3 (3, 6, 9…): for 4, 4/3*3 is 3, not 4, so recognition starts instead.
	 */
	@Override
	public void onInit(int status) {
		if (status == TextToSpeech.SUCCESS) {
			if (!getReviewDoneFlag()) {
				int count = getReviewCount() + 1;
				setReviewCount(count);
				if (count > 0 && count == ((count / 3) * 3)) {
					showRatingDialog();
				} else {
					fromLanguageLauncher("myKey");
				}
			} else {
				fromLanguageLauncher("myKey");
			}

		} else {
			Toast.makeText(
					MainActivity.this,
					"Sorry!, your device is not registered to TextToSpeech engine service, Please register through device settings",
					Toast.LENGTH_LONG).show();
		}

	}

	/**
	 * Closes the spinner, picks the voice from toLang ("en" English, "hi" Hindi India) and speaks
	 * the field text through the field engine; QUEUE_FLUSH drops anything still queued.
	 */
	private void speakOut(TextToSpeech tts, String key) {
		progress.dismiss();
		if (toLang.equalsIgnoreCase("en")) {
			textToSpeech.setLanguage(Locale.ENGLISH);
		} else if (toLang.equalsIgnoreCase("hi")) {
			textToSpeech.setLanguage(new Locale("hi", "IN"));
		}
		HashMap<String, String> map = new HashMap<String, String>();
		map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "myKey");
		textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
	}

	/**
	 * Only the help icon is handled; opening help sets menuClicked so listening isn't relaunched
	 * meanwhile.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.imageButton) {
			menuClicked = true;
			helpDialog();
		}

	}

	/**
	 * Every callback is empty, so finishing speech starts nothing further.
	 */
	UtteranceProgressListener utteranceProgressListener = new UtteranceProgressListener() {
		@Override
		public void onStart(String utteranceId) {
		}

		@Override
		public void onDone(String utteranceId) {
		}

		@Override
		public void onError(String utteranceId) {
		}

	};
	/**
	 * Only onResults acts, and it only logs; the flow continues from the recognizer screen's
	 * result.
	 */
	private RecognitionListener mRecognitionListener = new RecognitionListener() {
		@Override
		public void onBeginningOfSpeech() {
		}

		@Override
		public void onBufferReceived(byte[] buffer) {
		}

		@Override
		public void onEndOfSpeech() {
		}

		@Override
		public void onError(int error) {
		}

		@Override
		public void onEvent(int eventType, Bundle params) {
		}

		@Override
		public void onPartialResults(Bundle partialResults) {
		}

		@Override
		public void onReadyForSpeech(Bundle params) {
		}

		@Override
		public void onResults(Bundle results) {
			ArrayList<String> mResult = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
			Log.d("SPEECH RESULTS", ">>> onResults" + mResult.toString());
		}

		@Override
		public void onRmsChanged(float rmsdB) {
		}
	};

	/**
	 * The background step constructs the translator and translates the first match into text;
	 * setForSpeaking shows and speaks it afterwards, on the main thread.
	 */
	class Translate extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			try {
				// A failure here is printed and the translation is still tried.
				translator = new GoogleTranslateMainActivity(
						"YOUR_API_KEY");
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				text = GoogleTranslateMainActivity.translate(thingsYouSaid.get(0),
						fromLang, toLang);
			} catch (Exception e) {
				// A failed call leaves no translation, not the one held before.
				text = null;
				Log.getStackTraceString(e);
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			// The spinner stays up until setForSpeaking or speakOut closes it.
			progress = ProgressDialog.show(MainActivity.this, null,
					"Translating...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setIndeterminate(true);

		}

		@Override
		protected void onPostExecute(Void result) {
			setForSpeaking();
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);

		}

	}
}
