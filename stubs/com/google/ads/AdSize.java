// Stand-in for the ad service's banner size (stubs/, see README): width and height in dp.
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	/**
	 * No getWidth or getHeight here, unlike the library's class.
	 */
	final int mWidth, mHeight;

	public AdSize(int width, int height) {
		mWidth = width;
		mHeight = height;
	}
}
