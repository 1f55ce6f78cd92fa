/*
 * Forwards events from the ad SDK's AdListener to the FixedAdView's own adListener, and skips each
 * event when that listener is null. Every failed load is reported as a PBException with code -400,
 * whatever the SDK's error code was. A presented screen also sets screenPresented on the view
 * before notifying the listener. Leaving the application is ignored.
 */
package com.jalvatia.view;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.jalvatia.exception.PBException;

class FixedAdListener implements AdListener {
	final FixedAdView adView;

	FixedAdListener(FixedAdView adView) {
		this.adView = adView;
	}

	@Override
	public void onDismissScreen(Ad ad) {
		if (this.adView.adListener != null)
			this.adView.adListener.onDismissScreen();
	}

	@Override
	public void onFailedToReceiveAd(Ad ad,
			AdRequest.ErrorCode errorCode) {
		if (this.adView.adListener != null)
			this.adView.adListener.onFailedToReceiveAd(new PBException(-400));
	}

	@Override
	public void onLeaveApplication(Ad ad) {
	}

	@Override
	public void onPresentScreen(Ad ad) {
		this.adView.screenPresented = true;
		if (this.adView.adListener != null)
			this.adView.adListener.onPresentScreen();
	}

	@Override
	public void onReceiveAd(Ad ad) {
		if (this.adView.adListener != null)
			this.adView.adListener.onReceiveAd();
	}
}
