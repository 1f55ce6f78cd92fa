/* Stand-in for the ad SDK's full-screen ad view: a FrameLayout that posts its url through FullScreenAdHandler
 * and then shows it in a WebView. No ad is fetched. */
package com.jalvatia.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * A full-screen ad: hidden until an url is posted to it, then showing that url.
 */
public class FullScreenAdView extends android.widget.FrameLayout {
	final WebView webView;
	final FullScreenAdHandler handler;

	public FullScreenAdView(Context context) {
		super(context);
		webView = new WebView(context);
		addView(webView);
		handler = new FullScreenAdHandler(this);
		setVisibility(GONE);
	}

	/**
	 * Posts the url to the view's handler (message 0), which shows it.
	 */
	public void showAd(String url) {
		handler.sendMessage(handler.obtainMessage(0, url));
	}

	/** Shows the url; FullScreenAdHandler calls it for message 0. */
	void showUrl(String url) {
		webView.loadUrl(url);
		setVisibility(VISIBLE);
	}
}
