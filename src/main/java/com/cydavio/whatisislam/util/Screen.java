/*
 * Static holder for screen dimensions and factors, all 0 until assigned, plus two fixed divisors.
 */
package com.cydavio.whatisislam.util;

public class Screen {
	public static final int WIDTH_DIV = 8;
	public static final int HEIGHT_DIV = 12;
	public static int WIDTH = 0;
	public static int HEIGHT = 0;
	public static int WIDTH_FACTOR = 0;
	public static int HEIGHT_FACTOR = 0;
}
