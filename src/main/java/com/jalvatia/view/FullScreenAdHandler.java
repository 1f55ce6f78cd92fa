/*
 * Calls showUrl on the FullScreenAdView, on the thread of this handler's looper. Messages with
 * what 0 carry the URL string in obj, and other messages are ignored.
 */
package com.jalvatia.view;

import android.os.Handler;
import android.os.Message;

/**
 * Handler for fullscreen ads.
 */
class FullScreenAdHandler extends Handler {
	final FullScreenAdView adView;
	
	FullScreenAdHandler(FullScreenAdView adView) {
		this.adView = adView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0)
			this.adView.showUrl((String) msg.obj);
	}
}
