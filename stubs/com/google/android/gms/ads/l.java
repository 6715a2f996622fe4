package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's full-screen content callback: b dismissed, c failed to show, e shown.
 */
public abstract class l {

	public void b() {
	}

	public void c(a_2 adError) {
	}

	public void e() {
	}
}
