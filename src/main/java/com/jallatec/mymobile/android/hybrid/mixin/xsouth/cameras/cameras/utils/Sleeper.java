package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.utils;

/**
 * Helper class to do compile-time safe sleep (i.e. no need to catch InterruptedException).
 */
public class Sleeper {
	/**
	 * Returns early, without an exception, when the thread is interrupted during the wait.
	 */
	public static void sleep(long millis) {
		try {
			sleepThrow(millis);
		} catch (InterruptedException ie) {
			// Interruption is ignored
		}
	}

	public static void sleepThrow(long millis) throws InterruptedException {
		Thread.sleep(millis);
	}
}
