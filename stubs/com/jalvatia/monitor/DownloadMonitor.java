/* Stand-in for the ad SDK's download monitor: hands an apk link to the system DownloadManager. */
package com.jalvatia.monitor;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

/**
 * Downloads the apk links that ads open.
 */
public class DownloadMonitor {
	private static DownloadMonitor instance;

	public static synchronized DownloadMonitor getInstance(Context context) {
		if (instance == null) {
			instance = new DownloadMonitor();
		}
		return instance;
	}

	/**
	 * Enqueues the link as a system download.
	 * @param type where the link came from (1: an ad page); not used by the stand-in
	 */
	public void startDownloadPreprocess(Context context, String url, int type) {
		Uri uri = Uri.parse(url);
		DownloadManager.Request request = new DownloadManager.Request(uri);
		request.setTitle(uri.getLastPathSegment());
		request.setMimeType("application/vnd.android.package-archive");
		DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
		dm.enqueue(request);
	}
}
