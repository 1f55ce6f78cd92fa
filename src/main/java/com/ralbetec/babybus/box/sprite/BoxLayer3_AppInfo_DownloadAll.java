package com.ralbetec.babybus.box.sprite;

import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The download-all button; touched, it downloads each app of the shown list that is not installed
 * (HOST_PRE + package + ".apk") into SDCARD_ROOT_PATH, in the background.
 */
public class BoxLayer3_AppInfo_DownloadAll extends SYSprite {


	public BoxLayer3_AppInfo_DownloadAll(Texture2D tex, float x, float y) {
		super(tex, x, y);
		setTouchEnabled(true);
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		return true;
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		AudioManager.playEffect(R.raw.box_click);
		// The shown list is the one of the box's strips that is not flattened.
		final List<String> keys = new ArrayList<String>();
		for (Node node : getParent().getChildren()) {
			// Only sibling strips count, and a strip flattened to scaleY 0 is skipped.
			if (node instanceof BoxLayer3_AppScrollerLayer && node.getScaleY() != 0) {
				for (AppVo app : ((BoxLayer3_AppScrollerLayer) node).getApps()) {
					if (!BoxLayer3Bo.checkInstallApp(app.getAppKey())) {
						keys.add(app.getAppKey());
					}
				}
			}
		}
		// Downloads run one after another, in list order. A key whose file cannot be made is
		// skipped and the rest still run.
		new Thread() {
			@Override
			public void run() {
				for (String key : keys) {
					File apk = SDCardUtil.createFile2SDCard(BoxConst.SDCARD_ROOT_PATH, key + ".apk");
					if (apk != null) {
						NetUtil.downloadFile(BoxConst.HOST_PRE + key + ".apk", apk);
					}
				}
			}
		}.start();
		return true;
	}
}
