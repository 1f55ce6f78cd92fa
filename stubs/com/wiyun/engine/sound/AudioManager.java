/* Stand-in for the WiEngine sound manager: keeps the background music state, the effect volume and the last effect played (no sound output). */
package com.wiyun.engine.sound;

public class AudioManager {
	private enum BackgroundState {
		PLAYING, PAUSED, STOPPED
	}

	private static BackgroundState background = BackgroundState.STOPPED;
	private static float effectVolume = 1;
	private static Object lastEffect;

	/** Plays a raw resource as background music (from the start). */
	public static synchronized void playBackgroundMusic(int resId) {
		background = BackgroundState.PLAYING;
	}

	public static synchronized void pauseBackgroundMusic() {
		if (background == BackgroundState.PLAYING) {
			background = BackgroundState.PAUSED;
		}
	}

	public static synchronized void resumeBackgroundMusic() {
		if (background == BackgroundState.PAUSED) {
			background = BackgroundState.PLAYING;
		}
	}

	public static synchronized void stopBackgroundMusic() {
		background = BackgroundState.STOPPED;
	}

	/** True while the background music plays (not paused, not stopped). */
	public static synchronized boolean isBackgroundPlaying() {
		return background == BackgroundState.PLAYING;
	}

	public static synchronized boolean isBackgroundPaused() {
		return background == BackgroundState.PAUSED;
	}

	/** Volume 0 to 1. */
	public static synchronized void setBackgroundVolume(float volume) {
	}

	/** Volume 0 to 1. */
	public static synchronized void setEffectVolume(float volume) {
		effectVolume = volume;
	}

	public static synchronized float getEffectVolume() {
		return effectVolume;
	}

	/** Plays a raw resource effect. */
	public static synchronized void playEffect(int resId) {
		lastEffect = resId;
	}

	/** Plays an effect file of the assets. */
	public static synchronized void playEffect(String assetPath) {
		lastEffect = assetPath;
	}

	public static synchronized void preloadEffect(int resId) {
	}

	/** The last effect played: an Integer resource id or a String asset path, or null. */
	public static synchronized Object getLastEffect() {
		return lastEffect;
	}
}
