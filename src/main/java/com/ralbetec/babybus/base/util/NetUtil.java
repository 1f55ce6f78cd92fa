package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Network helpers. Call them off the main thread.
 */
public class NetUtil {

	/**
	 * Downloads url into file (overwriting it). Returns true when the server answered 200 and the
	 * whole body was written.
	 */
	public static boolean downloadFile(String url, File file) {
		HttpURLConnection conn = null;
		InputStream in = null;
		OutputStream out = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// 10 s to connect and 20 s between reads. A stalled server ends in an IOException and
			// false.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			// Any status but 200 gives false before the file is opened, so it is left as it was.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return false;
			}
			in = conn.getInputStream();
			// From here on the file is overwritten, so a failure later leaves it partly written.
			// isCompletePng tells such a PNG apart.
			out = new FileOutputStream(file);
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
