package com.ralbetec.babybus.base.util;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

/**
 * Image file helpers.
 */
public class ImgUtil {

	/** The 8-byte signature every PNG starts with. */
	private static final byte[] PNG_SIGNATURE = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n' };

	/** The last 12 bytes of every PNG: the empty IEND chunk (length 0, type, CRC). */
	private static final byte[] PNG_IEND = { 0, 0, 0, 0, 'I', 'E', 'N', 'D', (byte) 0xAE, 0x42, 0x60, (byte) 0x82 };

	/**
	 * A PNG file is complete when it starts with the PNG signature and ends with the IEND chunk,
	 * so a download cut short is told apart from a whole image.
	 */
	public static boolean isCompletePng(String path) {
		File file = new File(path);
		// A file shorter than 20 bytes (8 + 12) cannot hold both parts. A missing path or a folder
		// gives false here.
		if (!file.isFile() || file.length() < PNG_SIGNATURE.length + PNG_IEND.length) {
			return false;
		}
		RandomAccessFile raf = null;
		try {
			raf = new RandomAccessFile(file, "r");
			byte[] head = new byte[PNG_SIGNATURE.length];
			raf.readFully(head);
			byte[] tail = new byte[PNG_IEND.length];
			// The tail is read from length - 12, so any bytes after IEND make the file count as
			// incomplete.
			raf.seek(file.length() - PNG_IEND.length);
			raf.readFully(tail);
			return Arrays.equals(head, PNG_SIGNATURE) && Arrays.equals(tail, PNG_IEND);
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
