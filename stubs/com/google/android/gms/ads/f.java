package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad request, built with new f.a_2().c().
 */
public class f {

	public static class a_2 {
		public f c() {
			return new f();
		}
	}
}
