package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.IOException;

/**
 * File helpers for the box's folders on external storage. A dir argument is a folder path ending
 * with "/".
 */
public class SDCardUtil {

	/** True when dir exists and is a folder. */
	public static boolean checkDirExist(String dir) {
		return new File(dir).isDirectory();
	}

	/** True when the file name exists in dir. */
	public static boolean checkFileExist(String dir, String name) {
		return new File(dir, name).isFile();
	}

	/**
	 * Creates dir (with its parents) and an empty file name in it, replacing an old one. Returns
	 * the file, or null when it cannot be created.
	 */
	public static File createFile2SDCard(String dir, String name) {
		File folder = new File(dir);
		// mkdirs is tried only when dir is missing; if that fails, the result is null.
		if (!folder.isDirectory() && !folder.mkdirs()) {
			return null;
		}
		File file = new File(folder, name);
		try {
			if (file.exists()) {
				// Deleted first because createNewFile fails on an existing file; this way the file
				// is always new and empty.
				file.delete();
			}
			return file.createNewFile() ? file : null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/** Deletes the file name in dir, if there. */
	public static boolean deleteFile4SDCard(String dir, String name) {
		File file = new File(dir, name);
		// A folder of that name is not deleted, and false is returned.
		return file.isFile() && file.delete();
	}

	/** Deletes dir with everything in it, if there. */
	public static boolean deleteDir4SDCard(String dir) {
		return deleteRecursive(new File(dir));
	}

	private static boolean deleteRecursive(File file) {
		if (!file.exists()) {
			return false;
		}
		// listFiles gives null for a plain file, so files skip the loop.
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				// The children's results are ignored. Only the delete of file itself is returned,
				// and it fails while any child remains.
				deleteRecursive(child);
			}
		}
		return file.delete();
	}
}
