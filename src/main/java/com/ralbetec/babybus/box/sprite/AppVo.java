package com.ralbetec.babybus.box.sprite;

/**
 * What the box shows of an app: its package (key), its name and its type (the list it belongs to).
 */
public class AppVo {

	private String appKey;
	private String appName;
	/**
	 * Text such as "7", though the database holds it as a number.
	 */
	private String appType2;

	public AppVo(String appKey, String appName, String appType2) {
		this.appKey = appKey;
		this.appName = appName;
		this.appType2 = appType2;
	}

	/** The app's package name. */
	public String getAppKey() {
		return appKey;
	}

	public String getAppName() {
		return appName;
	}

	/** The app's type as text ("2" to "11"). */
	public String getAppType2() {
		return appType2;
	}
}
