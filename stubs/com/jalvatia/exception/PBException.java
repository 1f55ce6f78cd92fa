/* Stand-in for the ad SDK's exception: an error carrying the SDK's numeric code. */
package com.jalvatia.exception;

/**
 * An ad SDK error with its code (e.g. -400: the ad network gave no ad).
 */
public class PBException extends Exception {
	private static final long serialVersionUID = 1L;

	private final int code;

	public PBException(int code) {
		super("ad error " + code);
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
