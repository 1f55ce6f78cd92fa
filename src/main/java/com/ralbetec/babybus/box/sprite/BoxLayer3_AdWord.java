package com.ralbetec.babybus.box.sprite;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;

import org.apache.commons.lang.StringUtils;

/**
 * The car's text ad; touched, it opens its url.
 */
public class BoxLayer3_AdWord extends Label {

	private String url;

	protected BoxLayer3_AdWord(String text, String url, float lineWidth) {
		// Font size 18 for every ad text.
		super(text, 18, lineWidth);
		this.url = url;
		setTouchEnabled(true);
	}

	/** The ad text wrapped at width, opening url when touched. */
	public static BoxLayer3_AdWord make(String text, String url, float width) {
		return new BoxLayer3_AdWord(text, url, width);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Taking the touch start is what lets wyTouchesEnded open the url.
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		open(url);
		return true;
	}

	/** Opens url in the browser; nothing when it is empty. The mall entry opens its url the same way. */
	static void open(String url) {
		// Null or "" opens nothing.
		if (StringUtils.isNotEmpty(url)) {
			start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		}
	}

	/**
	 * Starts the intent from the game in a task of its own; nothing when no app takes it. The app
	 * strips and the feedback button start theirs here too.
	 */
	static void start(Intent intent) {
		// The started app gets a task of its own instead of joining the game's.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			Director.getInstance().getContext().startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// When no app takes the intent, the touch does nothing more.
			e.printStackTrace();
		}
	}
}
