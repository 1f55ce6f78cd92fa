package com.jalvatia.view;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.jalvatia.exception.PBException;

class FixedAdListener implements AdListener {
	final FixedAdView adView;

	FixedAdListener(FixedAdView paramFixedAdView) {
		this.adView = paramFixedAdView;
	}

	@Override
	public void onDismissScreen(Ad paramAd) {
		if (this.adView.adListener != null)
			this.adView.adListener.onDismissScreen();
	}

	@Override
	public void onFailedToReceiveAd(Ad paramAd,
			AdRequest.ErrorCode paramErrorCode) {
		if (this.adView.adListener != null)
			this.adView.adListener.onFailedToReceiveAd(new PBException(-400));
	}

	@Override
	public void onLeaveApplication(Ad paramAd) {
	}

	@Override
	public void onPresentScreen(Ad paramAd) {
		this.adView.screenPresented = true;
		if (this.adView.adListener != null)
			this.adView.adListener.onPresentScreen();
	}

	@Override
	public void onReceiveAd(Ad paramAd) {
		if (this.adView.adListener != null)
			this.adView.adListener.onReceiveAd();
	}
}
