package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner view: it loads nothing and shows a plain "Ad" placeholder of
 * the banner's height.
 */
public class i extends TextView {

	public i(Context context) {
		super(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(g size) {
		setMinHeight((int) (size.height * getResources().getDisplayMetrics().density));
	}

	public void b(f request) {
	}
}
