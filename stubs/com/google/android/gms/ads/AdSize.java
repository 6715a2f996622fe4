package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's banner size: BANNER is the 320 x 50 dp banner.
 */
public class AdSize {
	/**
	 * Holds only the height; the SDK's BANNER is 320 x 50.
	 */
	public static final AdSize BANNER = new AdSize(50);

	final int height;

	AdSize(int height) {
		this.height = height;
	}
}
