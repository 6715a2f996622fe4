package com.google.android.gms.ads.e0;

/**
 * Stand-in for the ad SDK's initialization listener.
 */
public interface c_2 {
	void a(b_2 initializationStatus);
}
