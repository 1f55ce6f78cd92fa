/*
 * Holds integer codes for the game's sound effects and preloads the effect resources through the
 * engine's AudioManager, so they can be played without a load delay. load should run before the
 * effects are first played. The codes are plain numbers from 1 to 12, and nothing here ties them
 * to the resources that load lists.
 */
package com.ralbetec.education.shape.alitv.common;

import android.media.SoundPool;

import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.sound.AudioManager;

import java.util.Map;

public class Sounds {
	/**音效 回答正确*/
	public static Integer right = 1;
	/**音效 回答错误*/
	public static Integer error = 2;
	/**音效 点击的是圆*/
	public static Integer circle = 3;
	/**音效 点击的是月牙*/
	public static Integer crescent = 4;
	/**音效 点击的是长方形*/
	public static Integer rectangle = 5;
	/**音效 点击的是三角形*/
	public static Integer triangle = 6;
	/**音效 点击的猫*/
	public static Integer matfly2floor = 7;
	/**音效 正在变身*/
	public static Integer change = 8;
	/**音效 牛牛儿睡觉*/
	public static Integer sleep = 9;
	/**音效 奖励*/
	public static Integer reward = 10;
	/**音效 鼓掌音效*/
	public static Integer clapping = 11;
	/**音效 xmaosad*/
	public static Integer xmaosad = 12;
	
	public static SoundPool soundPool;
	public static Map<Integer, Integer> soundMap;
	
	/**
	 * Preloads nineteen raw resources. Twelve match the codes above by name, and seven more, such
	 * as the cry, laugh and touch sounds, have no code here.
	 */
	public static void load(){
		AudioManager.preloadEffect(R.raw.sound_right);
		AudioManager.preloadEffect(R.raw.sound_error);
		AudioManager.preloadEffect(R.raw.circle);
		AudioManager.preloadEffect(R.raw.crescent);
		AudioManager.preloadEffect(R.raw.rectangle);
		AudioManager.preloadEffect(R.raw.triangle);
		AudioManager.preloadEffect(R.raw.matfly2floor);
		AudioManager.preloadEffect(R.raw.change);
		AudioManager.preloadEffect(R.raw.sleep_zzz);
		AudioManager.preloadEffect(R.raw.rewardsound);
		AudioManager.preloadEffect(R.raw.clappingsound);
		AudioManager.preloadEffect(R.raw.xmaosad);
		
		AudioManager.preloadEffect(R.raw.first_crying);
		AudioManager.preloadEffect(R.raw.first_laugh);
		AudioManager.preloadEffect(R.raw.second_cry);
		AudioManager.preloadEffect(R.raw.second_laugh);
		AudioManager.preloadEffect(R.raw.bang);
		AudioManager.preloadEffect(R.raw.touch);
		AudioManager.preloadEffect(R.raw.miaomiao);
	}
}
