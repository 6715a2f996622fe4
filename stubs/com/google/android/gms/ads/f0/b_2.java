package com.google.android.gms.ads.f0;

import com.google.android.gms.ads.m;

/**
 * Stand-in for the ad SDK's interstitial load callback: a failed, b loaded.
 */
public abstract class b_2 {

	public void a(m adError) {
	}

	public void b(a_2 ad) {
	}
}
