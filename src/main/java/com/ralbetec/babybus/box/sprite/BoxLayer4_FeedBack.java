package com.ralbetec.babybus.box.sprite;

import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.sound.AudioManager;

/**
 * The about page's feedback button; touched, it writes a mail to the business address the page
 * shows.
 */
public class BoxLayer4_FeedBack extends SYSprite {

	/** The business address of the about page. */
	public static final String EMAIL = "ser@happy-train.example";


	public BoxLayer4_FeedBack(float x, float y) {
		super(Texture2DUtil.makePNG_Temp("box/about/feedback.png"), x, y);
		setScale(1.28f, 1.25f);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		// ACTION_SENDTO with a mailto: uri is answered only by mail apps. EMAIL must also stay the
		// address the about page's label shows, as BoxTest checks.
		BoxLayer3_AdWord.start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + EMAIL)));
		return true;
	}
}
