/*
 * Holds the constants that SYBo and other implementing classes share: ad IDs, shape and flag
 * codes, scale factors, and screen and locale values. The screen, tips and locale fields are
 * computed only once, when the interface is first initialized. They come from the engine
 * Director's window and context and from the default Locale. They therefore need an existing
 * Director window and an Activity context, and they do not follow later changes to the screen size
 * or locale.
 */
package com.ralbetec.babybus.base;

import android.app.Activity;

import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.utils.ResolutionIndependent;

import java.util.Locale;

public interface Const {
	public static final String ADVIEW_ID = "YOUR_ADVIEW_ID";

	public static final String DOLPHIN_APP_ID ="YOUR_DOLPHIN_APP_ID";
	public static final String DOLPHIN_PUBLISHER_ID ="YOUR_DOLPHIN_PUBLISHER_ID";

	public static final int BACKGROUD = 0;
	public static final int EFFECT = 1;

	public static final int shape_circle = 0;
	public static final int shape_crescent = 1;
	public static final int shape_rectangle = 2;
	public static final int shape_triangle = 3;

	public static final float scale_x = 1.0f;
	public static final float scale_y = 1.0f;
	public static final float scale_coord_x = 1.0f;
	public static final float scale_coord_y = 1.0f;
	public static final float scale_bg_x = 1.25f;
	public static final float scale_bg_y = 1.25f;
	public static final float scale_panda_x = 0.9f;
	public static final float scale_panda_y = 0.9f;

	/**
	 * screen_w and screen_h come from the Director's window size. WIDTH and HEIGHT below come from
	 * the Activity's default display, which is a different source.
	 */
	public static final float screen_w = Director.getInstance().getWindowSize().width;
	public static final float screen_h = Director.getInstance().getWindowSize().height;
	/**
	 * These values are 350 and 300 dp, resolved through ResolutionIndependent for the current
	 * device.
	 */
	public static final float tips_w =1.0f *ResolutionIndependent.resolveDp(350);
	public static final float tips_h =1.0f * ResolutionIndependent.resolveDp(300);
	
	public static final String LANGUAGE = Locale.getDefault().getLanguage();
	public static final String country = Locale.getDefault().getCountry();
	
	
	
	/**
	 * The cast requires the Director's context to be an Activity. Any other kind of context throws
	 * a ClassCastException while the interface is being initialized.
	 */
	public static final float WIDTH = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getWidth();
	public static final float HEIGHT = ((Activity)Director.getInstance().getContext()).getWindow().getWindowManager().getDefaultDisplay().getHeight();

	public static final int flag_award_layer = 1;
	public static final int flag_panda_hand = 2;
}
