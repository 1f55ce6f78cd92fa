/* Stand-in for the WiEngine utilities: only the random number the code asks for. */
package com.wiyun.engine.utils;

import java.util.Random;

public class Utilities {
	private static final Random RANDOM = new Random();

	/** A random int from 0 to n - 1. */
	public static int rand(int n) {
		return RANDOM.nextInt(n);
	}
}
