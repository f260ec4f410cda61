// Stand-in for Google Mobile Ads' AdRequest (the SDK is not served here): only what the app calls.
package com.google.android.gms.ads;

public final class AdRequest {

	/** The error code given to AdListener.onAdFailedToLoad when the device has no network. */
	public static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
