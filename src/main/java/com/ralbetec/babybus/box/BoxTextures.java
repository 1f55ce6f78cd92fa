/*
 * Holds the box's textures in static fields that any screen reads by name, filled in groups by the
 * two load methods. Each load goes through Texture2DUtil.makePNG, which loads the PNG during the
 * call instead of auto-releasing it, so a field keeps its texture until it is reassigned. A field
 * stays null until its loader has run, and a screen that reads it earlier gets null. loadBoxLayer1
 * fills only the opening frames. loadBoxLayer3 fills the guidepost, button and rest fields and
 * never touches the season fields.
 */
package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.wiyun.engine.opengl.Texture2D;

/**
 * The box's textures (the opening animation, the box, about and rest screens); Textures extends it.
 * The season fields (backgrounds, bird, panda, car, guide) are loaded by BoxLayer3Bo / BoxLayer32Bo.
 */
public class BoxTextures {

	//开场动画
	public static Texture2D box_babybus_1, box_babybus_2, box_babybus_3, box_babybus_4, box_babybus_5, box_babybus_6, box_babybus_7, box_babybus_8,
			box_babybus_9, box_babybus_10, box_babybus_11, box_babybus_12, box_babybus_13, box_babybus_14, box_babybus_15, box_babybus_16,
			box_babybus_17, box_babybus_18, box_babybus_19, box_babybus_20, box_babybus_21, box_babybus_22, box_babybus_23, box_babybus_24,
			box_babybus_25, box_babybus_26, box_babybus_27, box_babybus_28, box_babybus_29, box_babybus_30, box_babybus_31, box_babybus_32,
			box_babybus_33, box_babybus_34, box_babybus_35, box_babybus_36, box_babybus_37, box_babybus_38, box_babybus_39, box_babybus_40,
			box_babybus_41;

	//季节背景、鸟、熊猫、车、箭头（由 Bo 按季节载入）
	public static Texture2D box_bg1, box_bg2, box_bird1, box_bird2, box_guide;
	/**
	 * Five panda textures and, below, four car textures, none of them assigned in this class.
	 */
	public static Texture2D box_panda1, box_panda2, box_panda3, box_panda4, box_panda5;
	public static Texture2D box_car1, box_car2, box_car3, box_car4;

	//路标、按钮
	public static Texture2D box_guidepost, box_guidepost2, box_selected;
	/**
	 * All the fields of these two lines are assigned by loadBoxLayer3, together with the rest
	 * fields below.
	 */
	public static Texture2D box_about, box_download_all2, box_share, box_wiEngine;

	//休息场景
	public static Texture2D box_rest_bg, box_rest_star1, box_rest_star2, box_rest_item, box_rest_title;
	/**
	 * The day and night pairs are all loaded together by loadBoxLayer3, whatever the hour.
	 */
	public static Texture2D box_rest_day_panda, box_rest_night_panda, box_rest_back_day, box_rest_back_night;

	/**
	 * Loads what the two opening screens show: the 41 frames of the opening animation.
	 */
	public static void loadBoxLayer1() {
		// Frame n comes from box/babybus/babybus_n.png, with n from 1 to 41. Each texture is
		// loaded right here, not when it is first drawn.
		box_babybus_1 = Texture2DUtil.makePNG("box/babybus/babybus_1.png");
		box_babybus_2 = Texture2DUtil.makePNG("box/babybus/babybus_2.png");
		box_babybus_3 = Texture2DUtil.makePNG("box/babybus/babybus_3.png");
		box_babybus_4 = Texture2DUtil.makePNG("box/babybus/babybus_4.png");
		box_babybus_5 = Texture2DUtil.makePNG("box/babybus/babybus_5.png");
		box_babybus_6 = Texture2DUtil.makePNG("box/babybus/babybus_6.png");
		box_babybus_7 = Texture2DUtil.makePNG("box/babybus/babybus_7.png");
		box_babybus_8 = Texture2DUtil.makePNG("box/babybus/babybus_8.png");
		box_babybus_9 = Texture2DUtil.makePNG("box/babybus/babybus_9.png");
		box_babybus_10 = Texture2DUtil.makePNG("box/babybus/babybus_10.png");
		box_babybus_11 = Texture2DUtil.makePNG("box/babybus/babybus_11.png");
		box_babybus_12 = Texture2DUtil.makePNG("box/babybus/babybus_12.png");
		box_babybus_13 = Texture2DUtil.makePNG("box/babybus/babybus_13.png");
		box_babybus_14 = Texture2DUtil.makePNG("box/babybus/babybus_14.png");
		box_babybus_15 = Texture2DUtil.makePNG("box/babybus/babybus_15.png");
		box_babybus_16 = Texture2DUtil.makePNG("box/babybus/babybus_16.png");
		box_babybus_17 = Texture2DUtil.makePNG("box/babybus/babybus_17.png");
		box_babybus_18 = Texture2DUtil.makePNG("box/babybus/babybus_18.png");
		box_babybus_19 = Texture2DUtil.makePNG("box/babybus/babybus_19.png");
		box_babybus_20 = Texture2DUtil.makePNG("box/babybus/babybus_20.png");
		box_babybus_21 = Texture2DUtil.makePNG("box/babybus/babybus_21.png");
		box_babybus_22 = Texture2DUtil.makePNG("box/babybus/babybus_22.png");
		box_babybus_23 = Texture2DUtil.makePNG("box/babybus/babybus_23.png");
		box_babybus_24 = Texture2DUtil.makePNG("box/babybus/babybus_24.png");
		box_babybus_25 = Texture2DUtil.makePNG("box/babybus/babybus_25.png");
		box_babybus_26 = Texture2DUtil.makePNG("box/babybus/babybus_26.png");
		box_babybus_27 = Texture2DUtil.makePNG("box/babybus/babybus_27.png");
		box_babybus_28 = Texture2DUtil.makePNG("box/babybus/babybus_28.png");
		box_babybus_29 = Texture2DUtil.makePNG("box/babybus/babybus_29.png");
		box_babybus_30 = Texture2DUtil.makePNG("box/babybus/babybus_30.png");
		box_babybus_31 = Texture2DUtil.makePNG("box/babybus/babybus_31.png");
		box_babybus_32 = Texture2DUtil.makePNG("box/babybus/babybus_32.png");
		box_babybus_33 = Texture2DUtil.makePNG("box/babybus/babybus_33.png");
		box_babybus_34 = Texture2DUtil.makePNG("box/babybus/babybus_34.png");
		box_babybus_35 = Texture2DUtil.makePNG("box/babybus/babybus_35.png");
		box_babybus_36 = Texture2DUtil.makePNG("box/babybus/babybus_36.png");
		box_babybus_37 = Texture2DUtil.makePNG("box/babybus/babybus_37.png");
		box_babybus_38 = Texture2DUtil.makePNG("box/babybus/babybus_38.png");
		box_babybus_39 = Texture2DUtil.makePNG("box/babybus/babybus_39.png");
		box_babybus_40 = Texture2DUtil.makePNG("box/babybus/babybus_40.png");
		// The last frame. Adding a frame takes a new field, a new line here, and a longer frame
		// array wherever the frames are gathered.
		box_babybus_41 = Texture2DUtil.makePNG("box/babybus/babybus_41.png");
	}

	/**
	 * Loads what the box, about and rest screens show.
	 */
	public static void loadBoxLayer3() {
		// Every field is reassigned on each call, so calling this again gives each field a new
		// texture.
		box_guidepost = Texture2DUtil.makePNG("box/guidepost.png");
		box_guidepost2 = Texture2DUtil.makePNG("box/guidepost2.png");
		box_selected = Texture2DUtil.makePNG("box/selected.png");
		box_about = Texture2DUtil.makePNG("box/about.png");
		box_download_all2 = Texture2DUtil.makePNG("box/download_all2.png");
		box_share = Texture2DUtil.makePNG("box/share.png");
		box_wiEngine = Texture2DUtil.makePNG("box/wiengine.png");
		// The rest screen's textures sit under box/rest/ in the assets.
		box_rest_bg = Texture2DUtil.makePNG("box/rest/bg.png");
		box_rest_star1 = Texture2DUtil.makePNG("box/rest/star1.png");
		box_rest_star2 = Texture2DUtil.makePNG("box/rest/star2.png");
		// box_rest_item is read from night_item.png, so its file name does not match the field
		// name.
		box_rest_item = Texture2DUtil.makePNG("box/rest/night_item.png");
		box_rest_title = Texture2DUtil.makePNG("box/rest/title.png");
		box_rest_day_panda = Texture2DUtil.makePNG("box/rest/day_panda.png");
		box_rest_night_panda = Texture2DUtil.makePNG("box/rest/night_panda.png");
		box_rest_back_day = Texture2DUtil.makePNG("box/rest/back_day.png");
		box_rest_back_night = Texture2DUtil.makePNG("box/rest/back_night.png");
	}
}
