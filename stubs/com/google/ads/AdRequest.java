/* Stand-in for the ad network SDK's ad request: only its error codes, which FixedAdListener receives. No ad is fetched. */
package com.google.ads;

/**
 * An ad request of the network; here only the reasons it may fail.
 */
public class AdRequest {
	/** Why the network gave no ad. */
	public enum ErrorCode {
		/**
		 * Only NO_FILL here. The Google Ads SDK also has INVALID_REQUEST, NETWORK_ERROR and
		 * INTERNAL_ERROR.
		 */
		NO_FILL
	}
}
