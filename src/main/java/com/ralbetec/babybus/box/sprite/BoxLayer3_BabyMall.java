package com.ralbetec.babybus.box.sprite;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

import org.apache.commons.lang.StringUtils;

/**
 * The mall entry at the top of the box; touched, it opens the mall's url.
 */
public class BoxLayer3_BabyMall extends SYSprite {

	private String url;

	public BoxLayer3_BabyMall(Texture2D tex, String url) {
		super(tex, 640f, 540f);
		this.url = url;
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
		if (StringUtils.isNotEmpty(url)) {
			Context context = Director.getInstance().getContext();
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			try {
				context.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
		return true;
	}
}
