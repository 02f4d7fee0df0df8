/*
 * Static helper that prints a message with a fixed prefix to standard output, using the message's
 * toString.
 */
package com.cydavio.whatisislam.util;

public class ConsoleLog {

	/**
	 * Writes to stdout with the EYL:- prefix; a null msg throws NullPointerException.
	 */
	public static void log(Object msg) {
		System.out.println("EYL:-" + msg.toString());
	}

}
