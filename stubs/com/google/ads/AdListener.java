/* Stand-in for the ad network SDK's listener of ad events (FixedAdListener implements it). No ad is fetched. */
package com.google.ads;

/**
 * Events the ad network sends about an ad.
 */
public interface AdListener {
	void onReceiveAd(Ad ad);

	void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode);

	void onPresentScreen(Ad ad);

	void onDismissScreen(Ad ad);

	void onLeaveApplication(Ad ad);
}
