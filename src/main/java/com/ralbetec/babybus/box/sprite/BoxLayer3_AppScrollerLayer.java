package com.ralbetec.babybus.box.sprite;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.types.WYPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip scrolling sideways through the apps of one type, each shown by its name, gap apart.
 * Touching an app opens it when installed, else its store page.
 */
public class BoxLayer3_AppScrollerLayer extends ScrollableLayer {

	private List<AppVo> apps;
	/**
	 * Labels in the same order as apps, so an index from itemAt is also an index into apps.
	 */
	private List<Label> items = new ArrayList<Label>();
	private boolean pressed;
	private float startX;
	private float startY;

	public BoxLayer3_AppScrollerLayer(WYColor4B color, int type, float x, float y, float width,
			float height, float gap) {
		super(color);
		setContentSize(width, height);
		setPosition(x, y);
		setHorizontal(true);
		setVertical(false);

		apps = DataBaseBo.getAppList2(type);
		// Each name is centred half its width past left, then left moves on by width plus gap.
		// With gap 20 and widths 100 and 60, the centres are 70 and 170, and left ends at 220.
		float left = gap;
		for (AppVo app : apps) {
			Label name = SYLabel.make(app.getAppName(), 22);
			name.setColor(WYColor3B.make(0, 0, 0));
			name.setPosition(left + name.getWidth() / 2, height / 2);
			left += name.getWidth() + gap;
			addScrollableChild(name);
			items.add(name);
		}
		setTouchEnabled(true);
	}

	/** The apps this strip lists. */
	public List<AppVo> getApps() {
		return apps;
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The scroll layer always sees the event first, so dragging works even on a touch that
		// will not open anything.
		super.wyTouchesBegan(event);
		// The start point lets wyTouchesMoved tell a tap from a drag.
		WYPoint wp = Director.getInstance().convertToGL(event.getX(), event.getY());
		startX = wp.x;
		startY = wp.y;
		// A flattened (scaleY 0) or hidden strip takes no touch, nor one beside its apps, so what
		// lies under the strip (the car's text ad) can be touched.
		pressed = isVisible() && isEnabled() && getScaleY() != 0 && hitTest(wp.x, wp.y)
				&& itemAt(wp.x, wp.y) >= 0;
		return pressed;
	}

	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		super.wyTouchesMoved(event);
		WYPoint wp = Director.getInstance().convertToGL(event.getX(), event.getY());
		// Moving more than 10 turns the touch into a scroll, not a click.
		if (Math.abs(wp.x - startX) > 10 || Math.abs(wp.y - startY) > 10) {
			pressed = false;
		}
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		super.wyTouchesEnded(event);
		// A touch that began off a name, or that became a drag, opens nothing.
		if (!pressed) {
			return false;
		}
		pressed = false;
		WYPoint wp = Director.getInstance().convertToGL(event.getX(), event.getY());
		// The name is looked up again where the touch ends, so a tap lifted off every name plays
		// no click and opens nothing.
		int i = itemAt(wp.x, wp.y);
		if (i >= 0) {
			AudioManager.playEffect(R.raw.box_click);
			open(apps.get(i).getAppKey());
		}
		return true;
	}

	/** The index of the app shown at x, y, or -1. */
	private int itemAt(float x, float y) {
		// The first name hit wins.
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).hitTest(x, y)) {
				return i;
			}
		}
		return -1;
	}

	/** Starts the app with that package when installed, else opens its store page. */
	private void open(String packageName) {
		Context context = Director.getInstance().getContext();
		// getLaunchIntentForPackage returns null when the package is not installed or has no
		// launch activity.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
		if (intent == null) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		}
		BoxLayer3_AdWord.start(intent);
	}
}
