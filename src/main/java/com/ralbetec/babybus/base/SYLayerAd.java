/*
 * Keeps one ad view in the Activity's content while this layer is on screen. onEnter posts its
 * creation to the UI thread and onExit posts its removal. The adView field is read and set only
 * inside those posted runnables, so it tells whether an ad is shown.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.jalvatia.view.FixedAdView;
import com.wiyun.engine.nodes.Director;

/**
 * 带广告条的Layer：在画面上时，广告条显示在Activity中，离开时移除。
 */
public class SYLayerAd extends SYLayer {
	private FixedAdView adView;

	/**
	 * 广告条的位置，默认底部居中。
	 */
	public ViewGroup.LayoutParams setADLayoutParams() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		return lp;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		final Activity activity = (Activity) Director.getInstance().getContext();
		// Views may only be changed on the UI thread, so the work is posted there. The null check
		// keeps a second onEnter from adding a second ad view.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (adView == null) {
					adView = new FixedAdView(activity);
					activity.addContentView(adView, setADLayoutParams());
				}
			}
		});
	}

	@Override
	public void onExit() {
		super.onExit();
		final Activity activity = (Activity) Director.getInstance().getContext();
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Taking the view out of its parent before clearing the field lets the next
				// onEnter build a fresh one.
				if (adView != null) {
					((ViewGroup) adView.getParent()).removeView(adView);
					adView = null;
				}
			}
		});
	}
}
