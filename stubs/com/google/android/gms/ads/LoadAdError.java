package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's load error. The stand-in's loads never fail, so none is made.
 */
public abstract class LoadAdError extends AdError {

	public abstract int getCode();

	public abstract String getDomain();

	public abstract String getMessage();
}
