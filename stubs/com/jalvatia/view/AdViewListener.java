/* Stand-in for the ad SDK's listener of an ad view: FixedAdListener relays the ad network's events to it. */
package com.jalvatia.view;

import com.jalvatia.exception.PBException;

/**
 * Told by an ad view about its ad.
 */
public interface AdViewListener {
	void onReceiveAd();

	void onFailedToReceiveAd(PBException e);

	void onPresentScreen();

	void onDismissScreen();
}
