/*
 * Builds the rest screen. The constructor picks a night or day layout from the current hour and
 * adds its sprites. setADLayoutParams places the ad view in the top-right corner. onBackButton
 * pauses the UI and shows a quit dialog; refusing or cancelling resumes the UI, and agreeing ends
 * the process.
 */
package com.ralbetec.babybus.box;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Process;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLayerAd;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.DateUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.box.sprite.BoxRestLayer_Back;
import com.ralbetec.babybus.box.sprite.BoxRestLayer_Day_Panda;
import com.ralbetec.babybus.box.sprite.BoxRestLayer_Night_Panda;
import com.ralbetec.babybus.box.sprite.BoxRestLayer_Title;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

/**
 * 系统休息场景
 */
public class RestLayer extends SYLayerAd{

	/**
	 * 待机系统
	 */
	public RestLayer() {
		
		AudioManager.setEffectVolume(1.0f);
		
		SYBo bo = new SYBo();
		//添加背景
		SYSprite bg = bo.addBackground(Textures.box_rest_bg,this);
		// The same 1.28 by 1.25 scale is applied to the star and the moon, so the night layers
		// stay aligned with the background.
		bg.setScale( 1.28f, 1.25f);
		
		// Long.parseLong throws NumberFormatException if the formatted text is not a number. The
		// check below treats hours 0–7 and 18–23 as night, so hour 19 takes the night branch and
		// hour 8 the day branch.
		long curHour = Long.parseLong(DateUtil.getFormatDate("HH"));
		//根据当前小时判断是否为夜间
		if(curHour >= 0 && curHour <= 7 || curHour >= 18 && curHour <= 23){
			//夜间模式，添加闪动的星星
	        SYSprite star = new SYSprite(Textures.box_rest_star1, 512,300);
	        // Alternates the two star textures with 0.6f as the timing value; the true flag asks
	        // for the animation to repeat.
	        star.playAnimate(0.6f, new Texture2D[]{Textures.box_rest_star1,Textures.box_rest_star2},true);
	        star.setScale( 1.28f, 1.25f);
	        this.addChild(star);
			
			//添加标题
			this.addChild(new BoxRestLayer_Title());
			
			//添加月亮
			SYSprite moon = new SYSprite(Textures.box_rest_item,SYZwoptexManager.getFrameRect("box/rest/night_item.plist", "moon.png"),471,264);
			moon.setScale( 1.28f, 1.25f);
			this.addChild(moon);
			
			//添加夜里的熊猫
			this.addChild(new BoxRestLayer_Night_Panda());
			
			//添加返回按钮
			this.addChild(new BoxRestLayer_Back(false));
		}else{
			//添加熊猫
			this.addChild(new BoxRestLayer_Day_Panda());
			
			addChild(new BoxRestLayer_Title());
			
			// The day branch passes true to the back button and the night branch passes false, so
			// the two layouts build it differently.
			addChild(new BoxRestLayer_Back(true));
		}
	}
	
	/**
	 * Sizes the ad view to its own content and pins it to the top-right corner of a FrameLayout
	 * parent.
	 */
	public ViewGroup.LayoutParams setADLayoutParams() {
		
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.TOP | Gravity.RIGHT;
		
		return lp;
	}
	
	@Override
	protected boolean onBackButton() {
		
		// Pauses the engine UI before the dialog appears. Every dialog exit except Yes calls
		// resumeUI, so the scene is not left paused behind a closed dialog.
		Director.getInstance().pauseUI();
		
		((Activity)Director.getInstance().getContext()).runOnUiThread(new Runnable() {
			
			public void run() {
				// Runs on the Activity's UI thread because Android dialogs must be created on the
				// UI thread.
				new AlertDialog.Builder(Director.getInstance().getContext())
				.setMessage(Director.getInstance().getContext().getString(R.string.quitOrReturn))
				.setNegativeButton(Director.getInstance().getContext().getString(R.string.no), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Director.getInstance().resumeUI();
					}
				})
				.setPositiveButton(Director.getInstance().getContext().getString(R.string.yes), new DialogInterface.OnClickListener() {
					// Yes deletes playtime.ini from the SD card root so no play-time record
					// survives the exit, then finishes the Activity and kills the process.
					public void onClick(DialogInterface dialog, int which) {
						//删除播放时长文件
						SDCardUtil.deleteFile4SDCard(BoxConst.SDCARD_ROOT_PATH, "playtime.ini");
						((Activity)Director.getInstance().getContext()).finish();
						Process.killProcess(Process.myPid());
					}
				}).setOnCancelListener(new DialogInterface.OnCancelListener() {
					
					// Cancelling, by the back key or a touch outside the dialog, resumes the UI
					// just as No does.
					public void onCancel(DialogInterface dialog) {
						Director.getInstance().resumeUI();
					}
				}).show();
			}
		});
		
		// Returns false at once, before the user answers; the outcome is handled later in the
		// dialog listeners.
		return false;
	}
}
