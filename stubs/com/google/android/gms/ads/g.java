package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner size: g is the 320 x 50 dp banner.
 */
public class g {
	public static final g g = new g(50);

	final int height;

	g(int height) {
		this.height = height;
	}
}
