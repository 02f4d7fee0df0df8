// Stand-in for the ad service's banner (stubs/, see README): a plain view of the banner's size
// that shows its ad unit id once loadAd is called; no ad is fetched and no network is used.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Extends TextView, unlike the library's AdView, a RelativeLayout.
 */
public class AdView extends TextView {
	private final String mAdUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		mAdUnitId = adUnitId;
		float density = activity.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (adSize.mWidth * density));
		setMinimumHeight((int) (adSize.mHeight * density));
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
	}

	/**
	 * The request is ignored.
	 */
	public void loadAd(AdRequest request) {
		setText("Ad: " + mAdUnitId);
	}
}
