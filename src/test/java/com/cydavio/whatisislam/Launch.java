/*
 * Starts the app through AppTest.start and prints the main screen's title and activity class. It
 * then prints the image's content description, the four menu texts and the banner's first text.
 */
package com.cydavio.whatisislam;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The README's start: launches the app from its launcher intent in Robolectric and prints what the
 * main screen shows. Not a test (surefire's default names leave it out); run it with -Dtest=Launch.
 */
public class Launch extends AppTest {

	@Test
	public void main() throws Exception {
		MainActivity main = start();
		System.out.println("== " + main.getTitle() + " (" + main.getClass().getSimpleName() + ")");
		// getContentDescription returns null when none is set, and it is printed as null.
		System.out.println("image: " + main.findViewById(R.id.islamImageView).getContentDescription());
		for (int id : new int[] { R.id.faithTextView, R.id.pillarsTextView,
				R.id.guideTextView, R.id.occasionsTextView }) {
			System.out.println("menu:  " + ((TextView) main.findViewById(id)).getText());
		}
		ViewGroup banner = (ViewGroup) main.findViewById(R.id.mainBannerLinearLayout);
		// Assumes the banner layout's first child is a TextView; any other view makes the cast
		// throw.
		System.out.println("banner: " + ((TextView) banner.getChildAt(0)).getText());
	}
}
