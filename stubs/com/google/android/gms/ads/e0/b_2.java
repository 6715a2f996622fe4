package com.google.android.gms.ads.e0;

/**
 * Stand-in for the ad SDK's initialization status.
 */
public class b_2 {
}
