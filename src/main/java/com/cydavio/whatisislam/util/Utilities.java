/*
 * Small static helpers for animations, activity transitions and the screen's physical size,
 * caching the blink animation and the screen diagonal after their first call.
 */
package com.cydavio.whatisislam.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.androidquery.AQuery;

public class Utilities {
	private static AlphaAnimation blinkanimation = null;
	private static double sScreenSizeInches = 0;

	public static AlphaAnimation getBlinkanimation() {
		if (blinkanimation == null) {
			blinkanimation = new AlphaAnimation(1.0f, 0.0f);
			blinkanimation.setDuration(50); // duration - 50 milliseconds
			blinkanimation.setInterpolator(new LinearInterpolator()); // do not
																		// alter
																		// animation
																		// rate
			blinkanimation.setRepeatCount(1); // Repeat animation once
			// REVERSE makes the repeat run 0 to 1, so a view fades out and back in over about 100
			// ms.
			blinkanimation.setRepeatMode(Animation.REVERSE);
		}
		return blinkanimation;
	}

	public static void setStartEndAnimation(AQuery aq) {
		aq.overridePendingTransition5(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public static double getScreenSizeInches(Activity act) {
		// 0 marks not yet measured; the first activity's metrics are kept afterwards.
		if (sScreenSizeInches == 0) {
			DisplayMetrics dm = new DisplayMetrics();
			act.getWindowManager().getDefaultDisplay().getMetrics(dm);
			double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
			double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
			// Diagonal in inches: 1080 by 1920 pixels at 480 dpi gives 2.25 and 4.0, and
			// sqrt(5.0625 + 16) is about 4.59.
			sScreenSizeInches = Math.sqrt(x + y); // Screen size

		}
		return sScreenSizeInches;
	}

	public static Animation getBlinkAnimation(Activity act) {

		// Unlike getBlinkanimation, loads a new fade-in animation on each call.
		return AnimationUtils.loadAnimation(act, android.R.anim.fade_in);
	}

}
