/* Stand-in for the ad SDK's banner view: a FrameLayout serving its page in WebViews through FixedAdWebViewClient
 * and FixedAdFallbackWebViewClient, relaying the ad network's events through FixedAdListener. No ad is fetched. */
package com.jalvatia.view;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.ads.AdListener;

/**
 * The ad banner. It stays invisible until one of its pages has finished; it then shows the default view
 * (display mode 0) or the alternate view (display mode 1).
 */
public class FixedAdView extends android.widget.FrameLayout {
	final Context context;
	/** The ad page, served through FixedAdWebViewClient. */
	final View defaultView;
	/** The fallback page, served through FixedAdFallbackWebViewClient. */
	final View alternateView;
	/** 0: show the default view, 1: the alternate view. */
	int displayMode;
	/** Set once the ad network has presented its full screen. */
	boolean screenPresented;
	AdViewListener adListener;
	/** What the ad network tells its events to; they reach adListener. */
	final AdListener networkListener;

	public FixedAdView(Context context) {
		super(context);
		this.context = context;
		WebView page = new WebView(context);
		page.setWebViewClient(new FixedAdWebViewClient(this));
		this.defaultView = page;
		WebView fallback = new WebView(context);
		fallback.setWebViewClient(new FixedAdFallbackWebViewClient(this));
		this.alternateView = fallback;
		this.networkListener = new FixedAdListener(this);
		setVisibility(INVISIBLE);
	}
}
