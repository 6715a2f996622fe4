package com.google.android.gms.ads.f0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.f;
import com.google.android.gms.ads.l;

/**
 * Stand-in for the ad SDK's interstitial: a load always succeeds, on the main thread, and showing
 * it reports it as shown and then dismissed.
 */
public class a_2 {
	l callback;

	public static void b(Context context, String adUnitId, f request, final b_2 loadCallback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				loadCallback.b(new a_2());
			}
		});
	}

	public void c(l callback) {
		this.callback = callback;
	}

	public void e(Activity activity) {
		callback.e();
		callback.b();
	}
}
