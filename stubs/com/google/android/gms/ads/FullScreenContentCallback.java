package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen content callback.
 */
public abstract class FullScreenContentCallback {

	public void onAdDismissedFullScreenContent() {
	}

	public void onAdFailedToShowFullScreenContent(AdError adError) {
	}

	public void onAdShowedFullScreenContent() {
	}
}
