/*
 * Holds shared settings in static fields: the Android audio manager and music-stream volumes
 * written by Main, and an effect level that Main divides by 100 to get the engine's effect volume.
 */
package com.ralbetec.education.shape.alitv.common;

import android.media.AudioManager;

public class CommonData {
	public static AudioManager audio;

	//	音效
	public static boolean musicIsOpen = true;
	public static int effect = 100;
	public static int background = 100;
	public static int musicName = 0;
	public static int maxSound;
	public static int cunSound;
	//更新相关
	public static boolean cancelUpdate = false;
    public static boolean isfirst=true;

}
