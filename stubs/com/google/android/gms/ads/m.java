package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's load error: a() its code, b() its domain, c() its message. The
 * stand-in's loads never fail, so none is made.
 */
public abstract class m extends a_2 {

	public abstract int a();

	public abstract String b();

	public abstract String c();
}
