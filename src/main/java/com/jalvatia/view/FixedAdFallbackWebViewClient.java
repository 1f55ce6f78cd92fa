/*
 * Handles the page events of the WebView inside a FixedAdView. When a page finishes loading, it
 * clears the ad view, puts back one of the view's own children and makes the ad view visible.
 * Every link the page tries to follow is taken away from the WebView. Links whose last path
 * segment ends in .apk are passed to the shared DownloadMonitor, and every other link is sent to
 * an external activity.
 */
package com.jalvatia.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvatia.monitor.DownloadMonitor;

class FixedAdFallbackWebViewClient extends WebViewClient {
	final FixedAdView adView;

	FixedAdFallbackWebViewClient(FixedAdView adView) {
		this.adView = adView;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		this.adView.removeAllViews();
		// A displayMode of 1 selects alternateView, and any other value selects defaultView. If
		// the selected child is null, the ad view stays empty but is still made visible.
		if (this.adView.displayMode == 1) {
			if (this.adView.alternateView != null) {
				this.adView.addView(this.adView.alternateView);
			}
		}
		else if (this.adView.defaultView != null) {
			this.adView.addView(this.adView.defaultView);
		}
		
		adView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageStarted(WebView view, String url,
			Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		String lastSegment = Uri.parse(url).getLastPathSegment();
    	if (TextUtils.isEmpty(lastSegment) || !lastSegment.endsWith(".apk")){
    		Intent browserIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
    		// NEW_TASK is needed because the launch goes through the ad view's context, which does
    		// not have to be an Activity.
    		browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		browserIntent.addCategory("android.intent.category.DEFAULT");
    		browserIntent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
    		// There are up to three launch attempts, made in order: an explicitly named system
    		// browser activity, then a second explicitly named browser activity, then an implicit
    		// VIEW intent that any handler may take. Each attempt runs only if the one before it
    		// threw, and an exception from the last attempt is ignored.
    		try{
    			this.adView.context.startActivity(browserIntent);
    		}catch(Exception e){
    			try{
    				Intent chromeIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
    				chromeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    				chromeIntent.addCategory("android.intent.category.DEFAULT");
    				chromeIntent.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
    				adView.context.startActivity(chromeIntent);
    			}catch (Exception e2) {
    				Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(url));
    				viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    				viewIntent.addCategory("android.intent.category.DEFAULT");
    				try{
    					adView.context.startActivity(viewIntent);
    				}catch (Exception e3) {
    				}
    			}
    		}
    	}else{
    		DownloadMonitor.getInstance(adView.context).startDownloadPreprocess(adView.context, url, 1);
    	}
		// Returning true means the WebView never loads the clicked URL itself, in either branch.
		return true;
	}
}
