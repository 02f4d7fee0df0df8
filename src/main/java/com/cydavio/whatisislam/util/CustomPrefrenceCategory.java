/*
 * Restyles a preference category header when it is bound: a background drawable, black centred
 * title text and a size scaled to the screen width.
 */
package com.cydavio.whatisislam.util;

import android.content.Context;
import android.graphics.Color;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cydavio.whatisislam.R;

public class CustomPrefrenceCategory extends PreferenceCategory {

	public CustomPrefrenceCategory(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public CustomPrefrenceCategory(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public CustomPrefrenceCategory(Context context) {
		super(context);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);

		view.setBackgroundResource(R.drawable.prefrence_title_bar_bg);
		TextView titleView = view.findViewById(android.R.id.title);
		titleView.setTextColor(Color.BLACK);
		titleView.setGravity(Gravity.CENTER);
		// Multiplying before the integer division keeps precision: WIDTH 1080 gives 3240/100 = 32,
		// while WIDTH 400, or 0 before it is set, gives 12 or 0 and is raised to 15.
		int holderSize = 3 * Screen.WIDTH / 100;
		if (holderSize < 15) {
			holderSize = 15;
		}
		titleView.setTextSize(holderSize);
	}
}
