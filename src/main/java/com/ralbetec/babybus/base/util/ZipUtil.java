package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Zip helpers.
 */
public class ZipUtil {

	/**
	 * Unpacks every entry of zipFile into the folder outDir (created when missing). Returns false
	 * when the file cannot be read; a file that is no zip unpacks nothing.
	 */
	public static boolean unzip(File zipFile, String outDir) {
		File out = new File(outDir);
		// The folder is made first. If that fails, nothing is read.
		if (!out.isDirectory() && !out.mkdirs()) {
			return false;
		}
		ZipInputStream zin = null;
		try {
			zin = new ZipInputStream(new FileInputStream(zipFile));
			byte[] buf = new byte[8192];
			ZipEntry entry;
			while ((entry = zin.getNextEntry()) != null) {
				// Entry names are taken as paths under outDir, sub-folders included.
				File target = new File(out, entry.getName());
				if (entry.isDirectory()) {
					target.mkdirs();
					continue;
				}
				// Parents are made because a file entry may come before its folder's entry, or
				// have none.
				target.getParentFile().mkdirs();
				// An existing file of that name is overwritten.
				OutputStream os = new FileOutputStream(target);
				try {
					int n;
					while ((n = zin.read(buf)) != -1) {
						os.write(buf, 0, n);
					}
				} finally {
					// Closed for each entry, even when writing fails, before the next entry is
					// read.
					os.close();
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (zin != null) {
				try {
					zin.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
