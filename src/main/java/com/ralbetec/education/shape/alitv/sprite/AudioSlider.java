/*
 * Slider that starts at CommonData.background and, when nudged by adapt, updates that shared value
 * and maps it onto the music stream volume.
 */
package com.ralbetec.education.shape.alitv.sprite;

import android.media.AudioManager;

import com.ralbetec.education.shape.alitv.common.CommonData;
import com.wiyun.engine.nodes.Slider;
import com.wiyun.engine.nodes.Sprite;

public class AudioSlider extends Slider {
	
	public int index;
	
	public AudioSlider(Sprite slider_background, Sprite slider_bar, Sprite slider_thumb, boolean vertical_sliding, int index) {
		super(slider_background, slider_bar, slider_thumb, vertical_sliding);
		this.index = index;
		setShowFullBar(true);
		setValue(CommonData.background);
		setPosition(400, 350);
	}
	
	/**
	 * A step that would leave 0 to 100 is ignored whole: at 95, adapt(10) does nothing, while
	 * adapt(5) sets background to 100.
	 */
	public void adapt(int alteranceNumber) {
		if(getValue() + alteranceNumber >= 0 && getValue() + alteranceNumber <= 100) {
			CommonData.background += alteranceNumber;
			setValue(CommonData.background);
			int Sound;
			// Integer scaling to the 0 to 15 range, so 100 gives 15 and 50 gives 7; the volume is
			// set only if that result is within CommonData.maxSound.
			Sound=CommonData.background*15/100;
				if (Sound >=0 && Sound <=CommonData.maxSound)  {
					CommonData.audio.setStreamVolume(AudioManager.STREAM_MUSIC,Sound, 0);
					System.out.println("CommonData.background" + CommonData.background);
				}
		}
	}
}
