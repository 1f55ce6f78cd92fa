package com.jalvatia.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvatia.monitor.DownloadMonitor;

class FixedAdWebViewClient extends WebViewClient {
	final FixedAdView adView;

	FixedAdWebViewClient(FixedAdView paramFixedAdView) {
		this.adView = paramFixedAdView;
	}

	@Override
	public void onPageFinished(WebView paramWebView, String paramString) {
		super.onPageFinished(paramWebView, paramString);
		this.adView.removeAllViews();
		if (this.adView.displayMode == 1) {
			if (this.adView.alternateView != null) {
				this.adView.addView(this.adView.alternateView);
			}
		}
		else if (this.adView.defaultView != null) {
			this.adView.addView(this.adView.defaultView);
		}
		
		adView.setVisibility(0);
	}

	@Override
	public void onPageStarted(WebView paramWebView, String paramString,
			Bitmap paramBitmap) {
		super.onPageStarted(paramWebView, paramString, paramBitmap);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString) {
		String str =  Uri.parse(paramString).getLastPathSegment();
    	if (TextUtils.isEmpty(str) || !str.endsWith(".apk")){
    		Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(paramString));
    		intent.setFlags(268435456);
    		intent.addCategory("android.intent.category.DEFAULT");
    		intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
    		try{
    			this.adView.context.startActivity(intent);
    		}catch(Exception e){
    			try{
    				Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse(paramString));
    				intent4.setFlags(268435456);
    				intent4.addCategory("android.intent.category.DEFAULT");
    				intent4.setClassName("com.android.chrome", "com.google.android.apps.chrome.Main");
    				adView.context.startActivity(intent4);
    			}catch (Exception e2) {
    				Intent intent5 = new Intent("android.intent.action.VIEW", Uri.parse(paramString));
    				intent5.setFlags(268435456);
    				intent5.addCategory("android.intent.category.DEFAULT");
    				try{
    					adView.context.startActivity(intent5);
    				}catch (Exception e3) {
    				}
    			}
    		}
    	}else{
    		DownloadMonitor.getInstance(adView.context).startDownloadPreprocess(adView.context, paramString, 1);
    	}
		return true;
	}
}
