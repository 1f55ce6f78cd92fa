package com.jalvatia.view;

import android.os.Handler;
import android.os.Message;

/**
 * Handler for fullscreen ads.
 */
class FullScreenAdHandler extends Handler {
	final FullScreenAdView adView;
	
	FullScreenAdHandler(FullScreenAdView paramFullScreenAdView) {
		this.adView = paramFullScreenAdView;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		if (paramMessage.what == 0)
			FullScreenAdView.access$3100(this.adView, (String)paramMessage.obj);
	}
}
