package com.ralbetec.babybus.box;

import android.os.Environment;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.util.ResUtil;
import com.ralbetec.education.shape.alitv.R;

/**
 * Settings of the app box: its server and its folders on external storage.
 */
public interface BoxConst extends Const {

	/** The box server every download is fetched from (string resource box_host_pre, ends with "/"). */
	public static final String HOST_PRE = ResUtil.getValue(R.string.box_host_pre);

	/** The box's folder on external storage. */
	public static final String SDCARD_ROOT_PATH = Environment.getExternalStorageDirectory().getPath() + "/babybus/";

	/** The folder of the downloaded images and animations. */
	public static final String SDCARD_IMG_PATH = SDCARD_ROOT_PATH + "img/";
}
