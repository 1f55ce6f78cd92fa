/*
 * Holds the game's images in public static Texture2D fields and fills them per screen, so any
 * scene reads a texture straight from a field instead of from an instance. load() runs the
 * first-scene branch of load(Label, int), then the welcome and frame images and Sounds.load();
 * load(Label, int) with status 1 fills the second scene's fields, and loadSetting() fills the
 * settings-screen fields. Every loader writes into the same static fields, so a field is null
 * until some loader has assigned it, and later calls replace the object it holds. unload() empties
 * the engine's TextureManager but leaves the fields untouched.
 */
package com.ralbetec.babybus.base;

import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.box.BoxTextures;
import com.ralbetec.education.shape.alitv.common.Sounds;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.opengl.TextureManager;

/**
 * Declares only static members, so there is never a per-instance set of textures. Some fields
 * here, such as award_start, panda_nomal, xmt and btn_return, are assigned by both scene branches
 * of load(Label, int), and the last branch run decides which Texture2D object they hold.
 */
public class Textures extends BoxTextures {
	/**
	 * frame1 and frame2 are assigned only by load(), after the first-scene textures, so code that
	 * runs after load(Label, int) alone still sees them as null.
	 */
	public static Texture2D frame1;
	public static Texture2D frame2;
	/**
	 * Assigned at the top of load(Label, int) on every call, whatever the status, so each call
	 * creates a new Texture2D for it.
	 */
	public static Texture2D setting;
	/**
	 * The title image is assigned together with setting on every call to load(Label, int); its
	 * folder depends on the language code, as traced there.
	 */
	public static Texture2D title;
	
	/**
	 * background, bar, thumb, effect and returnBtn are assigned only by loadSetting(), so they
	 * stay null until that method has run, even after load() has finished.
	 */
	public static Texture2D background;
	public static Texture2D bar;
	public static Texture2D thumb;
	public static Texture2D effect;
	public static Texture2D returnBtn;
	/**
	 * Loads the settings-screen images through Texture2DUtil.makePNG, unlike the scene textures
	 * of load(Label, int), which use Texture2D.make plus loadTexture. It is independent of the
	 * status-based scene loading.
	 */
	public static void loadSetting(){
		//设置页面
		returnBtn=Texture2DUtil.makePNG("setting/returnBtn.png");
		effect=Texture2DUtil.makePNG("setting/effect.png");
		background=Texture2DUtil.makePNG("setting/background.png");
		bar=Texture2DUtil.makePNG("setting/bar.png");
		thumb=Texture2DUtil.makePNG("setting/thumb.png");
	}
	/**
	 * Entry point for the first scene. It loads the status-0 set, then the welcome frames, the two
	 * frame images and the sounds, in that order. It never loads the status-1 set, which needs a
	 * separate call to load(Label, int) with 1.
	 */
	public static void load() {
		// An empty Label is made and auto-released only because load(Label, int) needs a non-null
		// label to call setText on; it is not added to any node in this method, so its progress
		// text is not shown from here.
		Label loadTip = (Label) Label.make("").autoRelease();
		// Status is fixed at 0, so this path always takes the first-scene branch. The setting and
		// title images are loaded as part of that call.
		load(loadTip, 0);
		
		//欢迎界面
		frame5=Texture2DUtil.makePNG("image/welcome/frame5.png");
		frame6=Texture2DUtil.makePNG("image/welcome/frame6.png");
		
		frame1=Texture2DUtil.makePNG("image/frame1.png");
		frame2=Texture2DUtil.makePNG("image/frame2.png");
		
		// Sounds are loaded last, after every texture in this method.
		Sounds.load();
	}	
	/**
	 * Loads the setting and title images on every call, then the texture set chosen by status: 0
	 * for the first scene, 1 for the second scene, and nothing more for any other value. loadTip
	 * must not be null for status 0 or 1, because setText is called on it several times. The
	 * progress strings are fixed literals, not computed from how much has loaded.
	 */
	public static void load(Label loadTip, int status) {
		//设置页面
		setting=Texture2DUtil.makePNG("setting/setting.png");
		
		// The path is built from the language code returned at call time. A code such as "en"
		// gives "welcome/en/title.png", so every language that code can return needs its own
		// folder with a title.png.
		title=Texture2DUtil.makePNG("welcome/"+LanguageUtil.language()+"/title.png");
		// Status values other than 0 and 1 reach the empty default case, which leaves every scene
		// field as it was.
		switch (status) {		
		case 0:
			/**********游戏场景   游戏中场景0************/
		
		//背景	
			bg_scene_1=Texture2D.make("image/bg_scene_1.png");
			bg_scene_1.loadTexture();
			
		//按钮图
			d_1=Texture2D.make("image/floorMats/d_1.png");
			d_2=Texture2D.make("image/floorMats/d_2.png");
			d_3=Texture2D.make("image/floorMats/d_3.png");
			d_4=Texture2D.make("image/floorMats/d_4.png");
			d_5=Texture2D.make("image/floorMats/d_5.png");
			d_6=Texture2D.make("image/floorMats/d_6.png");
			d_7=Texture2D.make("image/floorMats/d_7.png");
			d_8=Texture2D.make("image/floorMats/d_8.png");	
			d_1.loadTexture();
			d_2.loadTexture();
			d_3.loadTexture();
			d_4.loadTexture();
			d_5.loadTexture();
			d_6.loadTexture();
			d_7.loadTexture();
			d_8.loadTexture();
			
			// Four dd_ textures come from the same floorMats folder as the d_ set, with the same
			// pattern of making all four and then loading all four.
			dd_1=Texture2D.make("image/floorMats/dd_1.png");
			dd_2=Texture2D.make("image/floorMats/dd_2.png");
			dd_3=Texture2D.make("image/floorMats/dd_3.png");
			dd_4=Texture2D.make("image/floorMats/dd_4.png");	
			dd_1.loadTexture();
			dd_2.loadTexture();
			dd_3.loadTexture();
			dd_4.loadTexture();

		//绿地毯
			x_1_1=Texture2D.make("image/floorMats/x_1_1.png");
			x_1_2=Texture2D.make("image/floorMats/x_1_2.png");
			x_1_3=Texture2D.make("image/floorMats/x_1_3.png");
			x_1_4=Texture2D.make("image/floorMats/x_1_4.png");
			x_1_1.loadTexture();
			x_1_2.loadTexture();
			x_1_3.loadTexture();
			x_1_4.loadTexture();
	
			x_2_1=Texture2D.make("image/floorMats/x_2_1.png");
			x_2_2=Texture2D.make("image/floorMats/x_2_2.png");
			x_2_3=Texture2D.make("image/floorMats/x_2_3.png");
			x_2_4=Texture2D.make("image/floorMats/x_2_4.png");	
			x_2_1.loadTexture();
			x_2_2.loadTexture();
			x_2_3.loadTexture();
			x_2_4.loadTexture();
			
			// The first-scene branch reports 5, 10, 15, 20 and 25 percent, then jumps to 80, 85
			// and 90. The values 30 through 75 are used only by the second-scene branch.
			loadTip.setText("loading...5%");
			
			x_3_1=Texture2D.make("image/floorMats/x_3_1.png");
			x_3_2=Texture2D.make("image/floorMats/x_3_2.png");
			x_3_3=Texture2D.make("image/floorMats/x_3_3.png");
			x_3_4=Texture2D.make("image/floorMats/x_3_4.png");
			x_3_1.loadTexture();
			x_3_2.loadTexture();
			x_3_3.loadTexture();
			x_3_4.loadTexture();
	
			x_4_1=Texture2D.make("image/floorMats/x_4_1.png");
			x_4_2=Texture2D.make("image/floorMats/x_4_2.png");
			x_4_3=Texture2D.make("image/floorMats/x_4_3.png");
			x_4_4=Texture2D.make("image/floorMats/x_4_4.png");	
			x_4_1.loadTexture();
			x_4_2.loadTexture();
			x_4_3.loadTexture();
			x_4_4.loadTexture();
			
			x_5_1=Texture2D.make("image/floorMats/x_5_1.png");
			x_5_2=Texture2D.make("image/floorMats/x_5_2.png");
			x_5_3=Texture2D.make("image/floorMats/x_5_3.png");
			x_5_4=Texture2D.make("image/floorMats/x_5_4.png");	
			x_5_1.loadTexture();
			x_5_2.loadTexture();
			x_5_3.loadTexture();
			x_5_4.loadTexture();
			
			loadTip.setText("loading...10%");
			
			x_6_1=Texture2D.make("image/floorMats/x_6_1.png");
			x_6_2=Texture2D.make("image/floorMats/x_6_2.png");
			x_6_3=Texture2D.make("image/floorMats/x_6_3.png");
			x_6_4=Texture2D.make("image/floorMats/x_6_4.png");	
			x_6_1.loadTexture();
			x_6_2.loadTexture();
			x_6_3.loadTexture();
			x_6_4.loadTexture();
			
			x_7_1=Texture2D.make("image/floorMats/x_7_1.png");
			x_7_2=Texture2D.make("image/floorMats/x_7_2.png");
			x_7_3=Texture2D.make("image/floorMats/x_7_3.png");
			x_7_4=Texture2D.make("image/floorMats/x_7_4.png");	
			x_7_1.loadTexture();
			x_7_2.loadTexture();
			x_7_3.loadTexture();
			x_7_4.loadTexture();
			
			x_8_1=Texture2D.make("image/floorMats/x_8_1.png");
			x_8_2=Texture2D.make("image/floorMats/x_8_2.png");
			x_8_3=Texture2D.make("image/floorMats/x_8_3.png");
			x_8_4=Texture2D.make("image/floorMats/x_8_4.png");	
			x_8_1.loadTexture();
			x_8_2.loadTexture();
			x_8_3.loadTexture();
			x_8_4.loadTexture();
			loadTip.setText("loading...15%");
	
	//四色块载入
			bx_1=new Texture2D[]{
					Texture2D.make("image/fourSharps/bx_1.png"),
					Texture2D.make("image/fourSharps/bx_1_2.png"),
			};
			// Each bx_ array holds two images: index 0 is bx_N.png and index 1 is bx_N_2.png. For
			// example, bx_3[1] is image/fourSharps/bx_3_2.png.
			bx_2=new Texture2D[]{
					Texture2D.make("image/fourSharps/bx_2.png"),
					Texture2D.make("image/fourSharps/bx_2_2.png"),
			};
			bx_3=new Texture2D[]{
					Texture2D.make("image/fourSharps/bx_3.png"),
					Texture2D.make("image/fourSharps/bx_3_2.png"),
			};
			bx_4=new Texture2D[]{
					Texture2D.make("image/fourSharps/bx_4.png"),
					Texture2D.make("image/fourSharps/bx_4_2.png"),
			};
			// The 20 percent text is set before the eight bx_ textures are loaded, so it appears
			// while those loadTexture calls are still to run.
			loadTip.setText("loading...20%");
			bx_1[0].loadTexture();
			bx_1[1].loadTexture();
			bx_2[0].loadTexture();
			bx_2[1].loadTexture();
			bx_3[0].loadTexture();
			bx_3[1].loadTexture();
			bx_4[0].loadTexture();
			bx_4[1].loadTexture();
		
	//奖励背景	
			award_rect_1=Texture2D.make("image/award/award_rect_1.png");
			award_rect_2=Texture2D.make("image/award/award_rect_2.png");
			award_start=Texture2D.make("image/award/award_start.png");	
			award_rect_1.loadTexture();
			award_rect_2.loadTexture();
			award_start.loadTexture();
	
	//功能按钮
			btn_last=Texture2D.make("image/functionButton/btn_last.png");
			btn_next=Texture2D.make("image/functionButton/btn_next.png");
			btn_last.loadTexture();
			btn_next.loadTexture();
			loadTip.setText("loading...25%");
			
	//熊猫悲伤
			sad_1_1=new Texture2D[]{
					Texture2D.make("image/panda/sad_1_1/Sad_face_1_1.png"),
					Texture2D.make("image/panda/sad_1_1/Sad_face_1_2.png"),
					Texture2D.make("image/panda/sad_1_1/Sad_face_1_3.png"),
					Texture2D.make("image/panda/sad_1_1/Sad_face_1_4.png"),
					Texture2D.make("image/panda/sad_1_1/Sad_face_1_5.png"),
					Texture2D.make("image/panda/sad_1_1/Sad_face_1_6.png"),
					Texture2D.make("image/panda/sad_1_1/Sad_face_1_7.png"),
			};
	
			// The sad_1_1 frames are numbered from 1 in their file names, so index i maps to
			// Sad_face_1_(i+1).png: sad_1_1[0] is Sad_face_1_1.png and sad_1_1[6] is
			// Sad_face_1_7.png. Each index is loaded by its own line, so removing an array entry
			// without removing its line throws ArrayIndexOutOfBoundsException.
			sad_1_1[0].loadTexture();
			sad_1_1[1].loadTexture();
			sad_1_1[2].loadTexture();
			sad_1_1[3].loadTexture();
			sad_1_1[4].loadTexture();
			sad_1_1[5].loadTexture();
			sad_1_1[6].loadTexture();
	
			sad_1_2=new Texture2D[]{
					Texture2D.make("image/panda/sad_1_2/Sad_face_1_1.png"),
					Texture2D.make("image/panda/sad_1_2/Sad_face_1_2.png"),
					Texture2D.make("image/panda/sad_1_2/Sad_face_1_3.png"),
			};
			
			sad_1_2[0].loadTexture();
			sad_1_2[1].loadTexture();
			sad_1_2[2].loadTexture();
			
			// The label jumps from 25 to 80 percent here. The values in between belong to the
			// status-1 branch.
			loadTip.setText("loading...80%");
			
	
	//熊猫普通
			panda_nomal=Texture2D.make("image/panda/nomal.png");
			xmt=Texture2D.make("image/panda/expression/xmt.png");
			panda_nomal.loadTexture();
			xmt.loadTexture();
	
	//开心
			S1_happy_1=new Texture2D[]{
					Texture2D.make("image/panda/S1_happy_1/Happy_0.png"),
					Texture2D.make("image/panda/S1_happy_1/Happy_1.png"),
					Texture2D.make("image/panda/S1_happy_1/Happy_2.png"),
					Texture2D.make("image/panda/S1_happy_1/Happy_3.png"),
					Texture2D.make("image/panda/S1_happy_1/Happy_4.png"),
					Texture2D.make("image/panda/S1_happy_1/Happy_5.png"),
	
			};
			// S1_happy_1 has six frames with files Happy_0 through Happy_5, so index i is
			// Happy_i.png. S1_happy_2 below has five, Happy_0 through Happy_4.
			S1_happy_1[0].loadTexture();
			S1_happy_1[1].loadTexture();
			S1_happy_1[2].loadTexture();
			S1_happy_1[3].loadTexture();
			S1_happy_1[4].loadTexture();
			S1_happy_1[5].loadTexture();
	
			S1_happy_2=new Texture2D[]{
					Texture2D.make("image/panda/S1_happy_2/Happy_0.png"),
					Texture2D.make("image/panda/S1_happy_2/Happy_1.png"),
					Texture2D.make("image/panda/S1_happy_2/Happy_2.png"),
					Texture2D.make("image/panda/S1_happy_2/Happy_3.png"),
					Texture2D.make("image/panda/S1_happy_2/Happy_4.png"),
	
			};
			S1_happy_2[0].loadTexture();
			S1_happy_2[1].loadTexture();
			S1_happy_2[2].loadTexture();
			S1_happy_2[3].loadTexture();
			S1_happy_2[4].loadTexture();
	
			
			loadTip.setText("loading...85%");
			
	//发呆
			panda_z=new Texture2D[]{
					Texture2D.make("image/panda/daze/panda_z_0.png"),
					Texture2D.make("image/panda/daze/panda_z_1.png"),
					Texture2D.make("image/panda/daze/panda_z_2.png"),
					Texture2D.make("image/panda/daze/panda_z_3.png"),
					Texture2D.make("image/panda/daze/panda_z_4.png"),
					Texture2D.make("image/panda/daze/panda_z_5.png"),
					Texture2D.make("image/panda/daze/panda_z_6.png"),
					Texture2D.make("image/panda/daze/panda_z_7.png"),
					Texture2D.make("image/panda/daze/panda_z_8.png"),
					Texture2D.make("image/panda/daze/panda_z_9.png"),
					Texture2D.make("image/panda/daze/panda_z_10.png"),
					Texture2D.make("image/panda/daze/panda_z_11.png"),
					Texture2D.make("image/panda/daze/panda_z_12.png"),
					Texture2D.make("image/panda/daze/panda_z_13.png"),
					Texture2D.make("image/panda/daze/panda_z_14.png"),
					
			};
			// The comma after the last make call is legal Java and adds no element, so panda_z has
			// 15 entries, indices 0 through 14, and each is loaded by its own line.
			panda_z[0].loadTexture();
			panda_z[1].loadTexture();
			panda_z[2].loadTexture();
			panda_z[3].loadTexture();
			panda_z[4].loadTexture();
			panda_z[5].loadTexture();
			panda_z[6].loadTexture();
			panda_z[7].loadTexture();
			panda_z[8].loadTexture();
			panda_z[9].loadTexture();
			panda_z[10].loadTexture();
			panda_z[11].loadTexture();
			panda_z[12].loadTexture();
			panda_z[13].loadTexture();
			panda_z[14].loadTexture();
	
			nomal_1=Texture2D.make("image/panda/nomal_1.png");
			panda_hand=Texture2D.make("image/panda/panda_hand.png");
			
			nomal_1.loadTexture();
			panda_hand.loadTexture();	
	
	//红x
			red_cross=Texture2D.make("image/red_cross.png");
			red_cross.loadTexture();
	
	//返回按钮1
			btn_return=Texture2D.make("box/btn_return.png");
			btn_return.loadTexture();

			btn_return1=Texture2D.make("box/xiongmao.png");
			btn_return1.loadTexture();
	
			btn_return2=Texture2D.make("box/yangjingback.png");
			btn_return2.loadTexture();
	
			loadTip.setText("loading...90%");
			
			// Without this break, status 0 would fall through and also load the whole second-scene
			// set.
			break;
		// Second-scene branch. It reports 30 through 75 percent and does not set the label after
		// 75. It also remakes several fields that the first-scene branch assigns.
		case 1:
			/**********游戏场景   游戏中场景1************/
	
	//背景
			bg_scene_2=Texture2D.make("image/bg_scene_2.png");
			bg_scene_2.loadTexture();
	
	//盒子
	
			box=Texture2D.make("image/box/box.png");
			box.loadTexture();
	
			box_1=Texture2D.make("image/box/box_1.png");
			box_1.loadTexture();
	
			// Each tip_ array holds two images from image/box: tip_tri uses r_1 and r_2, tip_cre
			// uses yy_1 and yy_2, tip_rec uses c_1 and c_2, and tip_cir uses y_1 and y_2.
			tip_tri=new Texture2D[]{
					Texture2D.make("image/box/r_1.png"),
					Texture2D.make("image/box/r_2.png"),
			};
			tip_tri[0].loadTexture();
			tip_tri[1].loadTexture();
	
			tip_cre=new Texture2D[]{
					Texture2D.make("image/box/yy_1.png"),
					Texture2D.make("image/box/yy_2.png"),
			};
			tip_cre[0].loadTexture();
			tip_cre[1].loadTexture();
	
			tip_rec=new Texture2D[]{
					Texture2D.make("image/box/c_1.png"),
					Texture2D.make("image/box/c_2.png"),
			};
			tip_rec[0].loadTexture();
			tip_rec[1].loadTexture();
			loadTip.setText("loading...30%");
	
			tip_cir=new Texture2D[]{
					Texture2D.make("image/box/y_1.png"),
					Texture2D.make("image/box/y_2.png"),
			};
			tip_cir[0].loadTexture();
			tip_cir[1].loadTexture();
	
	
	//圆形块
			y_1_1=Texture2D.make("image/circle/y_1_1.png");
			y_1_1.loadTexture();
			
			// Each circle shape N has one single texture, y_N_1, plus a two-entry array y_N made
			// from y_N_2.png and y_N_3.png, so y_3[1] is image/circle/y_3_3.png. This branch fills
			// shapes 1 through 8.
			y_1=new Texture2D[]{
					Texture2D.make("image/circle/y_1_2.png"),
					Texture2D.make("image/circle/y_1_3.png"),
			};
			y_1[0].loadTexture();
			y_1[1].loadTexture();
			loadTip.setText("loading...35%");
			
			y_2_1=Texture2D.make("image/circle/y_2_1.png");
			y_2_1.loadTexture();
	
			y_2=new Texture2D[]{
					Texture2D.make("image/circle/y_2_2.png"),
					Texture2D.make("image/circle/y_2_3.png"),
			};
			y_2[0].loadTexture();
			y_2[1].loadTexture();
	
			y_3_1=Texture2D.make("image/circle/y_3_1.png");
			y_3_1.loadTexture();
	
			y_3=new Texture2D[]{
					Texture2D.make("image/circle/y_3_2.png"),
					Texture2D.make("image/circle/y_3_3.png"),
			};
			// Both entries of y_3 are loaded here; the blank line between the two calls has no
			// effect.
			y_3[0].loadTexture();
	
			y_3[1].loadTexture();
			loadTip.setText("loading...40%");
			
			y_4_1=Texture2D.make("image/circle/y_4_1.png");
			y_4_1.loadTexture();
	
			y_4=new Texture2D[]{
					Texture2D.make("image/circle/y_4_2.png"),
					Texture2D.make("image/circle/y_4_3.png"),
			};
			y_4[0].loadTexture();
			y_4[1].loadTexture();
	
			y_5_1=Texture2D.make("image/circle/y_5_1.png");
			y_5_1.loadTexture();
	
			y_5=new Texture2D[]{
					Texture2D.make("image/circle/y_5_2.png"),
					Texture2D.make("image/circle/y_5_3.png"),
			};
			y_5[0].loadTexture();
			y_5[1].loadTexture();
			loadTip.setText("loading...45%");
			
			y_6_1=Texture2D.make("image/circle/y_6_1.png");
			y_6_1.loadTexture();
	
			y_6=new Texture2D[]{
					Texture2D.make("image/circle/y_6_2.png"),
					Texture2D.make("image/circle/y_6_3.png"),
			};
			y_6[0].loadTexture();
			y_6[1].loadTexture();
	
			y_7_1=Texture2D.make("image/circle/y_7_1.png");
			y_7_1.loadTexture();
	
			y_7=new Texture2D[]{
					Texture2D.make("image/circle/y_7_2.png"),
					Texture2D.make("image/circle/y_7_3.png"),
			};
			y_7[0].loadTexture();
			y_7[1].loadTexture();
			loadTip.setText("loading...50%");
			
			
			y_8_1=Texture2D.make("image/circle/y_8_1.png");
			y_8_1.loadTexture();
	
			y_8=new Texture2D[]{
					Texture2D.make("image/circle/y_8_2.png"),
					Texture2D.make("image/circle/y_8_3.png"),
			};
			y_8[0].loadTexture();
			y_8[1].loadTexture();
	
	
	
	//弯月
			
			yy_1_1=Texture2D.make("image/crescent/yy_1_1.png");
			yy_1_1.loadTexture();
	
			// Crescent textures follow the circle pattern: yy_N_1 is a single image and yy_N holds
			// yy_N_2 and yy_N_3. This branch assigns shapes 1 through 7.
			yy_1=new Texture2D[]{
					Texture2D.make("image/crescent/yy_1_2.png"),
					Texture2D.make("image/crescent/yy_1_3.png"),
			};
			yy_1[0].loadTexture();
			yy_1[1].loadTexture();
	
			yy_2_1=Texture2D.make("image/crescent/yy_2_1.png");
			yy_2_1.loadTexture();
	
			yy_2=new Texture2D[]{
					Texture2D.make("image/crescent/yy_2_2.png"),
					Texture2D.make("image/crescent/yy_2_3.png"),
			};
	
			yy_2[0].loadTexture();
			yy_2[1].loadTexture();
	
			yy_3_1=Texture2D.make("image/crescent/yy_3_1.png");
			yy_3_1.loadTexture();
	
			yy_3=new Texture2D[]{
					Texture2D.make("image/crescent/yy_3_2.png"),
					Texture2D.make("image/crescent/yy_3_3.png"),
			};
	
			yy_3[0].loadTexture();
			yy_3[1].loadTexture();
	
			yy_4_1=Texture2D.make("image/crescent/yy_4_1.png");
			yy_4_1.loadTexture();
	
			yy_4=new Texture2D[]{
					Texture2D.make("image/crescent/yy_4_2.png"),
					Texture2D.make("image/crescent/yy_4_3.png"),
			};
	
			yy_4[0].loadTexture();
			yy_4[1].loadTexture();
		
			// Unlike the other shapes, yy_5_1 is made before the yy_5 array and loaded after it.
			// All three are still loaded before the 55 percent text.
			yy_5_1=Texture2D.make("image/crescent/yy_5_1.png");
			
			yy_5=new Texture2D[]{
					Texture2D.make("image/crescent/yy_5_2.png"),
					Texture2D.make("image/crescent/yy_5_3.png"),
			};
			yy_5_1.loadTexture();
			yy_5[0].loadTexture();
			yy_5[1].loadTexture();
			loadTip.setText("loading...55%");
			
			yy_6_1=Texture2D.make("image/crescent/yy_6_1.png");
			yy_6_1.loadTexture();
	
			yy_6=new Texture2D[]{
					Texture2D.make("image/crescent/yy_6_2.png"),
					Texture2D.make("image/crescent/yy_6_3.png"),
			};
			yy_6[0].loadTexture();
			yy_6[1].loadTexture();
	
			yy_7_1=Texture2D.make("image/crescent/yy_7_1.png");
			yy_7_1.loadTexture();
	
			yy_7=new Texture2D[]{
					Texture2D.make("image/crescent/yy_7_2.png"),
					Texture2D.make("image/crescent/yy_7_3.png"),
			};
			yy_7[0].loadTexture();
			yy_7[1].loadTexture();
	
			
	//长方形
			c_1_1=Texture2D.make("image/rectangle/c_1_1.png");
			c_1_1.loadTexture();
	
			// Rectangle textures use the same split: c_N_1 is a single image and c_N holds c_N_2
			// and c_N_3 from image/rectangle, for shapes 1 through 8.
			c_1=new Texture2D[]{
					Texture2D.make("image/rectangle/c_1_2.png"),
					Texture2D.make("image/rectangle/c_1_3.png"),
			};
	
			c_1[0].loadTexture();
			c_1[1].loadTexture();
	
			c_2_1=Texture2D.make("image/rectangle/c_2_1.png");
			c_2_1.loadTexture();
	
			c_2=new Texture2D[]{
					Texture2D.make("image/rectangle/c_2_2.png"),
					Texture2D.make("image/rectangle/c_2_3.png"),
			};
	
			c_2[0].loadTexture();
			c_2[1].loadTexture();
			loadTip.setText("loading...60%");
	
	
			c_3_1=Texture2D.make("image/rectangle/c_3_1.png");
			c_3_1.loadTexture();
	
			c_3=new Texture2D[]{
					Texture2D.make("image/rectangle/c_3_2.png"),
					Texture2D.make("image/rectangle/c_3_3.png"),
			};
	
			c_3[0].loadTexture();
			c_3[1].loadTexture();
	
			c_4_1=Texture2D.make("image/rectangle/c_4_1.png");
			c_4_1.loadTexture();
	
			c_4=new Texture2D[]{
					Texture2D.make("image/rectangle/c_4_2.png"),
					Texture2D.make("image/rectangle/c_4_3.png"),
			};
	
			c_4[0].loadTexture();
			c_4[1].loadTexture();
			
			
			c_5_1=Texture2D.make("image/rectangle/c_5_1.png");		
			c_5_1.loadTexture();
			c_5=new Texture2D[]{
					Texture2D.make("image/rectangle/c_5_2.png"),
					Texture2D.make("image/rectangle/c_5_3.png"),
			};
			c_5[0].loadTexture();
			c_5[1].loadTexture();	
			loadTip.setText("loading...65%");
			
			c_6_1=Texture2D.make("image/rectangle/c_6_1.png");		
			c_6_1.loadTexture();
			c_6=new Texture2D[]{
					Texture2D.make("image/rectangle/c_6_2.png"),
					Texture2D.make("image/rectangle/c_6_3.png"),
			};
	
			c_6[0].loadTexture();
			c_6[1].loadTexture();
			
			c_7_1=Texture2D.make("image/rectangle/c_7_1.png");	
			c_7_1.loadTexture();
			c_7=new Texture2D[]{
					Texture2D.make("image/rectangle/c_7_2.png"),
					Texture2D.make("image/rectangle/c_7_3.png"),
			};
	
			c_7[0].loadTexture();
			c_7[1].loadTexture();
			
			c_8_1=Texture2D.make("image/rectangle/c_8_1.png");	
			c_8_1.loadTexture();
			c_8=new Texture2D[]{
					Texture2D.make("image/rectangle/c_8_2.png"),
					Texture2D.make("image/rectangle/c_8_3.png"),
			};
	
			c_8[0].loadTexture();
			c_8[1].loadTexture();
			loadTip.setText("loading...70%");
	
	
	//三角形
	
			s_1_1=Texture2D.make("image/triangle/s_1_1.png");
			s_1_1.loadTexture();
	
			// Triangle textures use the same split, with s_N_1 single and s_N holding s_N_2 and
			// s_N_3, for shapes 1 through 7.
			s_1=new Texture2D[]{
					Texture2D.make("image/triangle/s_1_2.png"),
					Texture2D.make("image/triangle/s_1_3.png"),
			};
			s_1[0].loadTexture();
			s_1[1].loadTexture();
	
			s_2_1=Texture2D.make("image/triangle/s_2_1.png");
			s_2_1.loadTexture();
	
			s_2=new Texture2D[]{
					Texture2D.make("image/triangle/s_2_2.png"),
					Texture2D.make("image/triangle/s_2_3.png"),
			};
	
			s_2[0].loadTexture();
			s_2[1].loadTexture();
	
			s_3_1=Texture2D.make("image/triangle/s_3_1.png");
			s_3_1.loadTexture();
	
			s_3=new Texture2D[]{
					Texture2D.make("image/triangle/s_3_2.png"),
					Texture2D.make("image/triangle/s_3_3.png"),
			};
	
			s_3[0].loadTexture();
			s_3[1].loadTexture();
			loadTip.setText("loading...75%");
	
	
			s_4_1=Texture2D.make("image/triangle/s_4_1.png");
			s_4_1.loadTexture();
	
			s_4=new Texture2D[]{
					Texture2D.make("image/triangle/s_4_2.png"),
					Texture2D.make("image/triangle/s_4_3.png"),
			};
	
			s_4[0].loadTexture();
			s_4[1].loadTexture();
			
			s_5_1=Texture2D.make("image/triangle/s_5_1.png");
			s_5_1.loadTexture();
	
			s_5=new Texture2D[]{
					Texture2D.make("image/triangle/s_5_2.png"),
					Texture2D.make("image/triangle/s_5_3.png"),
			};
			s_5[0].loadTexture();
			s_5[1].loadTexture();
	
			s_6_1=Texture2D.make("image/triangle/s_6_1.png");
			s_6_1.loadTexture();
	
			s_6=new Texture2D[]{
					Texture2D.make("image/triangle/s_6_2.png"),
					Texture2D.make("image/triangle/s_6_3.png"),
			};
			s_6[0].loadTexture();
			s_6[1].loadTexture();
	
			s_7_1=Texture2D.make("image/triangle/s_7_1.png");
			s_7_1.loadTexture();
	
			s_7=new Texture2D[]{
					Texture2D.make("image/triangle/s_7_2.png"),
					Texture2D.make("image/triangle/s_7_3.png"),
			};
			s_7[0].loadTexture();
			s_7[1].loadTexture();
	
	//发呆
	
			s2_panda_z=new Texture2D[]{
					Texture2D.make("image/panda/daze/s2_panda_z_0.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_1.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_2.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_3.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_4.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_5.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_6.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_7.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_8.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_9.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_10.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_11.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_12.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_13.png"),
					Texture2D.make("image/panda/daze/s2_panda_z_14.png"),
					
			};
			// s2_panda_z mirrors panda_z with 15 frames, s2_panda_z_0 through s2_panda_z_14, each
			// loaded by explicit index.
			s2_panda_z[0].loadTexture();
			s2_panda_z[1].loadTexture();
			s2_panda_z[2].loadTexture();
			s2_panda_z[3].loadTexture();
			s2_panda_z[4].loadTexture();
			s2_panda_z[5].loadTexture();
			s2_panda_z[6].loadTexture();
			s2_panda_z[7].loadTexture();
			s2_panda_z[8].loadTexture();
			s2_panda_z[9].loadTexture();
			s2_panda_z[10].loadTexture();
			s2_panda_z[11].loadTexture();
			s2_panda_z[12].loadTexture();
			s2_panda_z[13].loadTexture();
			s2_panda_z[14].loadTexture();
	
	//开心
			happy_1=new Texture2D[]{
					Texture2D.make("image/panda/happy_1/Happy_0.png"),
					Texture2D.make("image/panda/happy_1/Happy_1.png"),
					Texture2D.make("image/panda/happy_1/Happy_2.png"),
					Texture2D.make("image/panda/happy_1/Happy_3.png"),
					Texture2D.make("image/panda/happy_1/Happy_4.png"),
			};
	
			// happy_1 has five frames (Happy_0 to Happy_4) and happy_2 has six (Happy_0 to
			// Happy_5). The loadTexture lines must match those counts index for index.
			happy_1[0].loadTexture();
			happy_1[1].loadTexture();
			happy_1[2].loadTexture();
			happy_1[3].loadTexture();
			happy_1[4].loadTexture();
	
			happy_2=new Texture2D[]{
					Texture2D.make("image/panda/happy_2/Happy_0.png"),
					Texture2D.make("image/panda/happy_2/Happy_1.png"),
					Texture2D.make("image/panda/happy_2/Happy_2.png"),
					Texture2D.make("image/panda/happy_2/Happy_3.png"),
					Texture2D.make("image/panda/happy_2/Happy_4.png"),
					Texture2D.make("image/panda/happy_2/Happy_5.png"),
			};
	
			happy_2[0].loadTexture();
			happy_2[1].loadTexture();
			happy_2[2].loadTexture();
	
	
			happy_2[3].loadTexture();
			happy_2[4].loadTexture();
			happy_2[5].loadTexture();
	
	//熊猫悲伤
	
			sad_2_1=new Texture2D[]{
					Texture2D.make("image/panda/sad_2_1/Sad_face_1_0.png"),
					Texture2D.make("image/panda/sad_2_1/Sad_face_1_1.png"),
					Texture2D.make("image/panda/sad_2_1/Sad_face_1_2.png"),
					Texture2D.make("image/panda/sad_2_1/Sad_face_1_3.png"),
					Texture2D.make("image/panda/sad_2_1/Sad_face_1_4.png"),
					Texture2D.make("image/panda/sad_2_1/Sad_face_1_5.png"),
					Texture2D.make("image/panda/sad_2_1/Sad_face_1_6.png"),
			};
	
			// sad_2_1 files start at 0, unlike sad_1_1, so index i maps directly to
			// Sad_face_1_i.png: sad_2_1[6] is Sad_face_1_6.png, while sad_1_1[6] is
			// Sad_face_1_7.png.
			sad_2_1[0].loadTexture();
			sad_2_1[1].loadTexture();
			sad_2_1[2].loadTexture();
			sad_2_1[3].loadTexture();
			sad_2_1[4].loadTexture();
			sad_2_1[5].loadTexture();
			sad_2_1[6].loadTexture();
	
			sad_2_2=new Texture2D[]{
					Texture2D.make("image/panda/sad_2_2/Sad_face_2_0.png"),
					Texture2D.make("image/panda/sad_2_2/Sad_face_2_1.png"),
					Texture2D.make("image/panda/sad_2_2/Sad_face_2_2.png"),
			};
			sad_2_2[0].loadTexture();
			sad_2_2[1].loadTexture();
			sad_2_2[2].loadTexture();
	
	//奖励背景
			award_start=Texture2D.make("image/award/award_start.png");
			award_start.loadTexture();
	
	//熊猫普通
			xmt=Texture2D.make("image/panda/expression/xmt.png");
			xmt.loadTexture();
			panda_nomal=Texture2D.make("image/panda/nomal.png");
			panda_nomal.loadTexture();
	
	
			panda_hand=Texture2D.make("image/panda/panda_hand.png");
			panda_hand.loadTexture();
	
	//功能按钮
			btn_last=Texture2D.make("image/functionButton/btn_last.png");
			btn_next=Texture2D.make("image/functionButton/btn_next.png");
	
			btn_last.loadTexture();
			btn_next.loadTexture();
			
			btn_return=Texture2D.make("box/btn_return.png");
			btn_return.loadTexture();

			btn_return1=Texture2D.make("box/xiongmao.png");
			btn_return1.loadTexture();
	
			btn_return2=Texture2D.make("box/yangjingback.png");
			btn_return2.loadTexture();
			// The branch ends with the label at 75 percent; no further progress text is set for
			// status 1.
			break;
	
	
		// Any other status leaves only setting and title newly assigned, and the label is not
		// touched.
		default:
			break;
	
		}
	}
	

	
	/**
	 * Empties the engine's TextureManager in one call. The static fields are not set to null, so
	 * they still refer to the same objects afterwards; running a loader again assigns new objects
	 * to them.
	 */
	public static void unload() {
		TextureManager.getInstance().removeAllTextures();
	}	
	
	//背景
	public static Texture2D bg_scene_1;
	/**
	 * Assigned only in the status-1 branch, while bg_scene_1 is assigned only in the status-0
	 * branch.
	 */
	public static Texture2D bg_scene_2;
	
	//按钮
	public static Texture2D d_1,d_2,d_3,d_4,d_5,d_6,d_7,d_8;
	/**
	 * Assigned only in the status-0 branch, along with the d_ textures declared just above.
	 */
	public static Texture2D dd_1,dd_2,dd_3,dd_4;
	
	//绿地毯
	public static Texture2D x_1_1,x_1_2,x_1_3,x_1_4;
	/**
	 * Each row holds one floor-mat group N with four variants, matching the x_N_M file names
	 * loaded in the status-0 branch.
	 */
	public static Texture2D x_2_1,x_2_2,x_2_3,x_2_4;
	public static Texture2D x_3_1,x_3_2,x_3_3,x_3_4;
	public static Texture2D x_4_1,x_4_2,x_4_3,x_4_4;
	public static Texture2D x_5_1,x_5_2,x_5_3,x_5_4;
	public static Texture2D x_6_1,x_6_2,x_6_3,x_6_4;
	public static Texture2D x_7_1,x_7_2,x_7_3,x_7_4;
	public static Texture2D x_8_1,x_8_2,x_8_3,x_8_4;
	
	//四色块
	public static Texture2D[] bx_1,bx_2,bx_3,bx_4;
	
	//奖励背景
	public static Texture2D award_rect_1,award_rect_2,award_start;
	
	//功能按钮
	public static Texture2D btn_last,btn_next;
	
	//熊猫悲伤
	public static Texture2D[] sad_1_1,sad_1_2;
	
	//熊猫普通
	public static Texture2D panda_nomal;
	/**
	 * Assigned in both scene branches, so it holds the object made by whichever branch ran last.
	 */
	public static Texture2D panda_hand;
	
	//发呆
	public static Texture2D[] panda_z;
	//普通
	public static Texture2D nomal_1;
	//开心
	public static Texture2D[] S1_happy_1,S1_happy_2;
	
	//红叉
	public static Texture2D red_cross;
	
	//返回按钮1
	public static Texture2D btn_return,btn_return1,btn_return2;
	
	//小盒子
	public static Texture2D box,box_1;
	
	//小盒子提示块
	public static Texture2D[] tip_tri,tip_cre,tip_rec,tip_cir;
	
	//圆形块
	public static Texture2D y_1_1,y_2_1,y_3_1,y_4_1,y_5_1,y_6_1,y_7_1,y_8_1;
	//贴图1
	public static Texture2D[] y_1,y_2,y_3,y_4,y_5,y_6,y_7,y_8;
	
	//弯月形
	public static Texture2D yy_1_1,yy_2_1,yy_3_1,yy_4_1,yy_5_1,yy_6_1,yy_7_1,yy_8_1;
	//贴图2
	public static Texture2D[] yy_1,yy_2,yy_3,yy_4,yy_5,yy_6,yy_7,yy_8;
	
	//长方形
	public static Texture2D c_1_1,c_2_1,c_3_1,c_4_1,c_5_1,c_6_1,c_7_1,c_8_1;
	//贴图3
	public static Texture2D[] c_1,c_2,c_3,c_4,c_5,c_6,c_7,c_8;
	
	//三角形
	public static Texture2D s_1_1,s_2_1,s_3_1,s_4_1,s_5_1,s_6_1,s_7_1;
	//贴图4
	public static Texture2D[] s_1,s_2,s_3,s_4,s_5,s_6,s_7;
	
	//发呆
	public static Texture2D[] s2_panda_z;
	//开心
	public static Texture2D[] happy_1,happy_2;
	//悲伤
	public static Texture2D[] sad_2_1,sad_2_2;
	
	public static Texture2D cj1kx_1,cj1kx_2,cj1kx_2_2,cj2_1;
	public static Texture2D zcbq_1,zcbq_2,zcbq_2_2;
	public static Texture2D kx_1,kx_2_1,kx_2_2,kx_2_3;
	
	public static Texture2D cj_2;
	
	public static Texture2D[] sj_1;
	public static Texture2D sj_1_1,sj_1_2;

	//悲伤
	public static Texture2D Sad_face_1,Sad_face_1_1,Sad_face_1_2;
	public static Texture2D zcbq;
	//未满足
	public static Texture2D ng_1,ng_2,fd_1_1,fd_2_1,fd_2_2;
	
	//熊猫普通
	public static Texture2D xmt;
	//边框
	public static Texture2D frame6,frame5;
}
