/*
 * Builds the content of the box's third screen on the BoxLayer32 given to the constructor. A
 * stored per-language preference picks a season texture set, which is used for four scrolling
 * background tiles, the advert car, the panda and the bird. Signposts, buttons, the three app
 * scroller layers and the counts of apps not yet installed are added too. Each add method keeps
 * what it creates in a public field and adds it to layer, so other code can reach it through the
 * field or through its tag. In this file Textures.box_car1 and box_guide are loaded only by
 * getBoxLayer3Bg, so addBoxLayer32Bg should run before addCar.
 */
package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.ImgUtil;
import com.ralbetec.babybus.base.util.NetUtil;
import com.ralbetec.babybus.base.util.SDCardUtil;
import com.ralbetec.babybus.base.util.SharedPreUtil;
import com.ralbetec.babybus.base.util.Texture2DUtil;
import com.ralbetec.babybus.baseex.SYZwoptexManager;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer32;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_About;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AdWord;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppInfo_DownloadAll;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppScrollerLayer;
import com.ralbetec.babybus.box.sprite.BoxLayer3_BabyMall;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Bird;
import com.ralbetec.babybus.box.sprite.BoxLayer3_CountLabel;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GoSelf;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GuidePost2;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Panda;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Share;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateBy;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;
import com.wiyun.engine.utils.TargetSelector;

import java.io.File;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 虚拟机箱第三层bo层
 */
public class BoxLayer32Bo extends SYBo implements BoxConst {
	/**
	 * Scene that receives every child created here; it must be non-null before any add method is
	 * called.
	 */
	public BoxLayer32 layer;
	// 广告车
	public SYSprite car;
	// 背景
	public SYSprite bg1;
	/**
	 * The four background tiles alternate between two textures and are set 1022 units apart along
	 * x, forming one wide strip.
	 */
	public SYSprite bg2;
	public SYSprite bg3;
	public SYSprite bg4;
	// 路标
	public SYSprite title;
	/**
	 * Right-hand signpost header, drawn from the non-interactive guidepost sheet at x 3994.
	 */
	public SYSprite title2;
	/**
	 * Rotating marker drawn beside the signpost of the currently chosen category.
	 */
	public SYSprite selected;
	public BoxLayer3_GoSelf goself;	// go 按钮
	public BoxLayer3_About about; // about按钮
	public BoxLayer3_Share share; // share按钮	

	/**
	 * Touchable signposts; each one receives this object and a category number from 7 to 11.
	 */
	public BoxLayer3_GuidePost2 know;
	public BoxLayer3_GuidePost2 game;
	public BoxLayer3_GuidePost2 music;
	public BoxLayer3_GuidePost2 other;
	public BoxLayer3_GuidePost2 nextstation;
	
	/**
	 * Display-only copies of the signposts, placed at the far right of the background strip.
	 */
	public SYSprite know2;
	public SYSprite game2;
	public SYSprite music2;
	public SYSprite other2;
	public SYSprite nextstation2;
	
	/**
	 * Tags 100 to 112 and 160 are all different, so a child can be found on layer by its tag.
	 */
	int know_tag = 100;
	int game_tag = 101;
	int music_tag = 102;
	int other_tag = 103;
	int nextstation_tag = 104;
	int about_tag = 105;
	int goself_tag = 106;
	
	int know_layer_tag = 107;
	int game_layer_tag = 108;
	int music_layer_tag = 109;
	
	int share_tag = 110;
	int downloadall_tag = 111;
	public int babymall_tag = 112;
	
	public int appinfo_tag = 160;
	
	// 拉动界面
	public BoxLayer3_AppScrollerLayer slayer_know;
	public BoxLayer3_AppScrollerLayer slayer_game;
	public BoxLayer3_AppScrollerLayer slayer_music;
	// 熊猫跟鸟
	public BoxLayer3_Panda panda;
	public BoxLayer3_Bird bird;
	// 下载全部按钮
	public BoxLayer3_AppInfo_DownloadAll downloadAll;
	
	// knowsLabel
	public BoxLayer3_CountLabel knowsLabel;
	public BoxLayer3_CountLabel gamesLabel;
	public BoxLayer3_CountLabel musicsLabel;
	public BoxLayer3_CountLabel otherLabel;
	
	public BoxLayer32Bo(BoxLayer32 layer) {
		this.layer = layer;
	}
	
	/**
	 * 贴背景
	 */
	public Texture2D[] getBoxLayer3Bg(){
		// The key ends with the current language, so each language keeps its own season choice.
		String bgNo = SharedPreUtil.getValue("bg_"+ DataBaseBo.getLanguage());
		Texture2D[] bg = new Texture2D[2];			
			// An empty or missing value counts as the first set, the same as "0".
			if(StringUtils.isEmpty(bgNo)||"0".equals(bgNo)){
				// Textures are cached in the shared Textures class. Loading happens only while
				// box_bg1 is null, so the first set loaded stays in use for later calls, whatever
				// the stored value is then.
				if(Textures.box_bg1==null){
					Textures.box_bg1 = Texture2DUtil.makePNG("box/spring/bg1.png");
					Textures.box_bg2 = Texture2DUtil.makePNG("box/spring/bg2.png");
                    // 鸟
					Textures.box_bird1 = Texture2DUtil.makePNG("box/spring/bird1.png");
					Textures.box_bird2 = Texture2DUtil.makePNG("box/spring/bird2.png");
                    // 熊猫
					Textures.box_panda1 = Texture2DUtil.makePNG("box/spring/panda1.png");
					Textures.box_panda2 = Texture2DUtil.makePNG("box/spring/panda2.png");
					Textures.box_panda3 = Texture2DUtil.makePNG("box/spring/panda3.png");
					Textures.box_panda4 = Texture2DUtil.makePNG("box/spring/panda4.png");
					Textures.box_panda5 = Texture2DUtil.makePNG("box/spring/panda5.png");
                    // 车
					Textures.box_car1 = Texture2DUtil.makePNG("box/spring/car1.png");
					Textures.box_car2 = Texture2DUtil.makePNG("box/spring/car2.png");
					Textures.box_car3 = Texture2DUtil.makePNG("box/spring/car3.png");
					Textures.box_car4 = Texture2DUtil.makePNG("box/spring/car4.png");
                    // 指引图片
					Textures.box_guide = Texture2DUtil.makePNG("box/spring/guide.png");
				}					
				// Index 0 holds bg2 and index 1 holds bg1; addBoxLayer32Bg relies on this order to
				// alternate the tiles.
				bg[0] = Textures.box_bg2;
				bg[1] = Textures.box_bg1;						
			}else if("1".equals(bgNo)){
				if(Textures.box_bg1==null){
					Textures.box_bg1 = Texture2DUtil.makePNG("box/summer/bg1.png");
					Textures.box_bg2 = Texture2DUtil.makePNG("box/summer/bg2.png");
                    // 鸟
					Textures.box_bird1 = Texture2DUtil.makePNG("box/summer/bird1.png");
					Textures.box_bird2 = Texture2DUtil.makePNG("box/summer/bird2.png");
                    // 熊猫
					Textures.box_panda1 = Texture2DUtil.makePNG("box/summer/panda1.png");
					Textures.box_panda2 = Texture2DUtil.makePNG("box/summer/panda2.png");
					Textures.box_panda3 = Texture2DUtil.makePNG("box/summer/panda3.png");
					Textures.box_panda4 = Texture2DUtil.makePNG("box/summer/panda4.png");
                    // 车
					Textures.box_car1 = Texture2DUtil.makePNG("box/summer/car1.png");
					Textures.box_car2 = Texture2DUtil.makePNG("box/summer/car2.png");
					Textures.box_car3 = Texture2DUtil.makePNG("box/summer/car3.png");
					Textures.box_car4 = Texture2DUtil.makePNG("box/summer/car4.png");
                    // 指引图片
					Textures.box_guide = Texture2DUtil.makePNG("box/summer/guide.png");
				}
				bg[0] = Textures.box_bg2;
				bg[1] = Textures.box_bg1;						
			}else if("2".equals(bgNo)){
				if(Textures.box_bg1==null){
					Textures.box_bg1 = Texture2DUtil.makePNG("box/autumn/bg1.png");
					Textures.box_bg2 = Texture2DUtil.makePNG("box/autumn/bg2.png");
                    // 鸟
					Textures.box_bird1 = Texture2DUtil.makePNG("box/autumn/bird1.png");
					Textures.box_bird2 = Texture2DUtil.makePNG("box/autumn/bird2.png");
                    // 熊猫
					Textures.box_panda1 = Texture2DUtil.makePNG("box/autumn/panda1.png");
					Textures.box_panda2 = Texture2DUtil.makePNG("box/autumn/panda2.png");
					Textures.box_panda3 = Texture2DUtil.makePNG("box/autumn/panda3.png");
					Textures.box_panda4 = Texture2DUtil.makePNG("box/autumn/panda4.png");
                    // 车
					Textures.box_car1 = Texture2DUtil.makePNG("box/autumn/car1.png");
					Textures.box_car2 = Texture2DUtil.makePNG("box/autumn/car2.png");
					Textures.box_car3 = Texture2DUtil.makePNG("box/autumn/car3.png");
					Textures.box_car4 = Texture2DUtil.makePNG("box/autumn/car4.png");
                    // 指引图片
					Textures.box_guide = Texture2DUtil.makePNG("box/autumn/guide.png");
				}
				bg[0] = Textures.box_bg2;
				bg[1] = Textures.box_bg1;						
			}else if("3".equals(bgNo)){
				if(Textures.box_bg1==null){
					Textures.box_bg1 = Texture2DUtil.makePNG("box/winter/bg1.png");
					Textures.box_bg2 = Texture2DUtil.makePNG("box/winter/bg2.png");
                    // 鸟
					Textures.box_bird1 = Texture2DUtil.makePNG("box/winter/bird1.png");
					Textures.box_bird2 = Texture2DUtil.makePNG("box/winter/bird2.png");
                    // 熊猫
					Textures.box_panda1 = Texture2DUtil.makePNG("box/winter/panda1.png");
					Textures.box_panda2 = Texture2DUtil.makePNG("box/winter/panda2.png");
                    // 车
					Textures.box_car1 = Texture2DUtil.makePNG("box/winter/car1.png");
					Textures.box_car2 = Texture2DUtil.makePNG("box/winter/car2.png");
					Textures.box_car3 = Texture2DUtil.makePNG("box/winter/car3.png");
					Textures.box_car4 = Texture2DUtil.makePNG("box/winter/car4.png");
                    // 指引图片
					Textures.box_guide = Texture2DUtil.makePNG("box/winter/guide.png");
				}
				bg[0] = Textures.box_bg2;
				bg[1] = Textures.box_bg1;						
			}
		// If the stored value is none of "0" to "3", both entries stay null.
		return bg;
	}
	/**
	 * Adds the car at (407,271) and then shows an advert on it. An image advert is tried first,
	 * and a text advert is used only if no image advert was placed.
	 */
	public void addCar(){
		// 车
		car = new SYSprite(Textures.box_car1,407,271);
		car.setScale(1.28F,1.25F);		
		layer.addChild(car,10);
		// 如果没有图片广告，添加文字广告
		boolean hasImgAd = this.addCarAd2Img();
		if(!hasImgAd){
			String ad_word = SharedPreUtil.getValue("ad_word_"+ DataBaseBo.getLanguage());
			if(StringUtils.isNotEmpty(ad_word)){
				final String ad_word_url = SharedPreUtil.getValue("ad_word_url_"+ DataBaseBo.getLanguage());
				// The text may be up to 58% of the car's width. It is centred across the car at
				// 27% of its height, the same place the image advert uses.
				Label label = BoxLayer3_AdWord.make(ad_word, ad_word_url,car.getWidth()*58/100);
				label.setPosition(car.getWidth()/2, car.getHeight()*27/100);
				label.setColor(WYColor3B.make(0, 0, 0));
				car.addChild(label);
			}
		}
	}
	/**
	 * 如果配置了图片广告
	 */
	private boolean addCarAd2Img(){
		// Returns true only after the image sprite has been added to the car.
		final String car_ad_img = SharedPreUtil.getValue("car_ad2_img_"+ DataBaseBo.getLanguage());
		SharedPreUtil.getValue("car_ad2_img_url_"+ DataBaseBo.getLanguage());
		if(StringUtils.isNotEmpty(car_ad_img)){
			// Only a PNG that exists and is complete counts as an image ad; it is put on the car
			// where the text ad would be. Any other case returns false, so addCar falls back to the
			// text ad.
			final String imgFile = SDCARD_IMG_PATH+car_ad_img;
			boolean existImg = SDCardUtil.checkFileExist(SDCARD_IMG_PATH, car_ad_img);
			if(existImg){
				if(ImgUtil.isCompletePng(imgFile)){
					// The file name from the preference is joined to SDCARD_IMG_PATH and loaded
					// straight from storage.
					car.addChild(new SYSprite(Texture2D.makeFile(imgFile), car.getWidth()/2, car.getHeight()*27/100));
					return true;
				}else{
					// 图片不完整，删除后重新下载
					SDCardUtil.deleteFile4SDCard(SDCARD_IMG_PATH, car_ad_img);
					// The broken file is deleted, a new empty one is created, and the download
					// fills it on a background thread. This call still returns false, so the text
					// advert shows now and the image can only appear on a later call.
					new Thread() {
						@Override
						public void run(){
							File icon=SDCardUtil.createFile2SDCard(SDCARD_IMG_PATH, car_ad_img);
							if(icon!=null){
								// The server path is the stored name with "car_ad" replaced by
								// "car_ad/800_480". For example, "car_ad/a.png" is fetched from
								// HOST_PRE + "car_ad/800_480/a.png".
								NetUtil.downloadFile(HOST_PRE+car_ad_img.replace("car_ad", "car_ad/800_480"), icon);
							}
						}
					}.start();
				
				}
			}
			
		}
		return false;
	}
	/**
	 * 添加 熊猫跟鸟
	 */
	public void addPandaAndBird(){
		//熊猫		
		panda = new BoxLayer3_Panda(150,311);		
		layer.addChild(panda,10);
		// 鸟
		bird = new BoxLayer3_Bird(356,315);
		layer.addChild(bird,10);		
	}
	/**
	 * Lays four background tiles, each scaled 1.28 by 1.25, at x 512, 1534, 2556 and 3578 with y
	 * 300. Each tile uses the texture order returned by getBoxLayer3Bg.
	 */
	public void addBoxLayer32Bg(){
		Texture2D[] bg = this.getBoxLayer3Bg();
		//大背景
		bg1 = new SYSprite(bg[0],true);
		bg1.setPosition(512,300);		
		bg1.setScale(1.28F,1.25F);
		layer.addChild(bg1);	
		
		
		bg2 = new SYSprite(bg[1],true);
		bg2.setPosition(1534,300);		
		bg2.setScale(1.28F,1.25F);
		layer.addChild(bg2);
		
		bg3 = new SYSprite(bg[0],true);
		bg3.setPosition(2556,300);		
		bg3.setScale(1.28F,1.25F);
		layer.addChild(bg3);
		
		bg4 = new SYSprite(bg[1],true);
		bg4.setPosition(3578,300);		
		bg4.setScale(1.28F,1.25F);
		layer.addChild(bg4);	
		
		// 添加指引图片箭头
		SYSprite guide1 = new SYSprite(Textures.box_guide);
		// The arrow is a child of the tile, so its position is local to the tile: 90% across its
		// width and 52% up its height. Only the first and last tiles get one.
		guide1.setPosition(bg1.getWidth()*90/100, bg1.getHeight()*52/100);
		bg1.addChild(guide1);
		
		SYSprite guide2 = new SYSprite(Textures.box_guide);
		guide2.setPosition(bg4.getWidth()*90/100, bg4.getHeight()*52/100);
		bg4.addChild(guide2);
	}
	/**
	 * Builds two signpost columns. The left column at x 919 can be touched and carries tags. The
	 * right column at x 3991 only shows the same frames from the other sheet. The marker is placed
	 * at the row that matches appType.
	 */
	public void addGuidepost(int appType) {
		// 路标背景
		Texture2D guidepost = Textures.box_guidepost2;
		// title
		title = new SYSprite(guidepost,SYZwoptexManager.getFrameRect("box/guidepost2.plist", "title.png"));
		title.setScale(1.28F,1.25F);
		title.setPosition(922,507);
		layer.addChild(title);
		// 知识 
		know = new BoxLayer3_GuidePost2(this,guidepost,SYZwoptexManager.getFrameRect("box/guidepost2.plist", "know.png"),7);
		know.setTag(know_tag);
		know.setPosition(919,410);
		layer.addChild(know);
		//游戏 
		game = new BoxLayer3_GuidePost2(this,guidepost,SYZwoptexManager.getFrameRect("box/guidepost2.plist", "game.png"),8);
		game.setTag(game_tag);
		game.setPosition(919,338);
		layer.addChild(game);
		//音乐 
		music = new BoxLayer3_GuidePost2(this,guidepost,SYZwoptexManager.getFrameRect("box/guidepost2.plist", "music.png"),9);
		music.setTag(music_tag);
		music.setPosition(919,267);
		layer.addChild(music);		
		//其他
		other = new BoxLayer3_GuidePost2(this,guidepost,SYZwoptexManager.getFrameRect("box/guidepost2.plist", "other.png"),10);
		other.setTag(other_tag);
		other.setPosition(919,197);
		layer.addChild(other);		
		//下一站 
		nextstation = new BoxLayer3_GuidePost2(this,guidepost,SYZwoptexManager.getFrameRect("box/guidepost2.plist", "next.png"),11);
		nextstation.setTag(nextstation_tag);
		nextstation.setPosition(919,113);
		layer.addChild(nextstation);
		// appType 7, 8 or 9 picks the know, game or music row. Any other value, including 10 and
		// 11, falls back to the know row at y 410.
		float selectY=0;
		if(appType==7){
			selectY = know.getPositionY();
		}else if(appType==8){
			selectY = game.getPositionY();
		}else if(appType==9){
			selectY = music.getPositionY();
		}else{
			selectY = know.getPositionY();
		}
		// 选中标记
		selected = new SYSprite(Textures.box_selected);
		selected.setScale(1.28F,1.25F);
		selected.setPosition(852,selectY);
		// Turns the marker 360 degrees every 3 seconds, repeated forever.
		RotateBy rby = (RotateBy)RotateBy.make(3, 360).autoRelease();
		RepeatForever rf = (RepeatForever)RepeatForever.make(rby).autoRelease(); 
		selected.runAction(rf);
		layer.addChild(selected);
		
		
		
		// 路标背景2
		Texture2D guidepost_other = Textures.box_guidepost;	
		// title
		title2 = new SYSprite(guidepost_other,SYZwoptexManager.getFrameRect("box/guidepost.plist", "title.png"));		
		title2.setScale(1.28F,1.25F);
		title2.setPosition(3994,507);
		layer.addChild(title2);
		// 知识 
		know2 = new SYSprite(guidepost_other,SYZwoptexManager.getFrameRect("box/guidepost.plist", "know.png"));
		know2.setScale(1.28F,1.25F);
		know2.setPosition(3991,410);
		layer.addChild(know2);
		//游戏 
		game2 = new SYSprite(guidepost_other,SYZwoptexManager.getFrameRect("box/guidepost.plist", "game.png"));
		game2.setScale(1.28F,1.25F);
		game2.setPosition(3991,338);
		layer.addChild(game2);
		//音乐 
		music2 = new SYSprite(guidepost_other,SYZwoptexManager.getFrameRect("box/guidepost.plist", "music.png"));
		music2.setScale(1.28F,1.25F);
		music2.setPosition(3991,267);
		layer.addChild(music2);		
		//其他
		other2 = new SYSprite(guidepost_other,SYZwoptexManager.getFrameRect("box/guidepost.plist", "other.png"));
		other2.setScale(1.28F,1.25F);
		other2.setPosition(3991,197);
		layer.addChild(other2);		
		//下一站 
		nextstation2 = new SYSprite(guidepost_other,SYZwoptexManager.getFrameRect("box/guidepost.plist", "next.png"));
		nextstation2.setScale(1.28F,1.25F);
		nextstation2.setPosition(3991,113);
		layer.addChild(nextstation2);		
	}
	/**
	 * appType is not used; the button always sits at (770,30).
	 */
	public void addAboutBtn(int appType) {	
		about = new BoxLayer3_About(Textures.box_about,770,30);
		about.setTag(about_tag);
		layer.addChild(about);	
	}
	public void addDownloadAllBtn(){
		downloadAll = new BoxLayer3_AppInfo_DownloadAll(Textures.box_download_all2,106,135);
		downloadAll.setTag(downloadall_tag);
		downloadAll.setScale(1.28F,1.25F);
		layer.addChild(downloadAll,10);
	}
	public void addShareBtn(){						
		share = new BoxLayer3_Share(Textures.box_share,40,437);
		share.setTag(share_tag);
		// The share button is added hidden; nothing in the code shows it.
		share.setVisible(false);
		layer.addChild(share);
		
	}
	public void addGoImage(){	
		// The go image is placed at (290,395).
		goself = new BoxLayer3_GoSelf(290*1,395*1);
		goself.setTag(goself_tag);
		layer.addChild(goself);
	}
	// 添加可以拉动的界面
	public void addAppScrollerLayer(int type) {		
		slayer_know = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0),7,49,175,599,195,64);
		slayer_know.setTag(know_layer_tag);
		layer.addChild(slayer_know,10);
				
		slayer_game = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0),8,49,175,599,195,64);
		slayer_game.setTag(game_layer_tag);
		layer.addChild(slayer_game,10);
		
		slayer_music = new BoxLayer3_AppScrollerLayer(WYColor4B.make(0, 0, 0, 0),9,49,175,599,195,64);
		slayer_music.setTag(music_layer_tag);
		layer.addChild(slayer_music,10);
		// A y scale of 0 flattens a scroller so it cannot be seen while it stays on the layer.
		// Switching categories means setting that scroller to 1 and the others to 0. Any type
		// other than 8 or 9 shows the know scroller.
		switch(type){
			case 7:
				slayer_know.setScaleY(1);
				slayer_game.setScaleY(0);
				slayer_music.setScaleY(0);
				break;
			case 8:
				slayer_know.setScaleY(0);
				slayer_game.setScaleY(1);
				slayer_music.setScaleY(0);
				break;
			case 9:
				slayer_know.setScaleY(0);
				slayer_game.setScaleY(0);
				slayer_music.setScaleY(1);
				break;
			default:
				slayer_know.setScaleY(1);
				slayer_game.setScaleY(0);
				slayer_music.setScaleY(0);
			}
	}
	/**
	 * Asks the package manager for the package. A NameNotFoundException is caught and printed,
	 * which leaves pi null, so the method returns false.
	 */
	public static boolean  checkInstallApp(String packageName) {
			Context context = Director.getInstance().getContext();
			PackageInfo pi = null;
			try {
				pi = context.getPackageManager().getPackageInfo(packageName,0);
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
			return pi!=null?true:false;	
	}
	// 分类未安装图标显示
	public void showNotInstallIcon(){
		// The local counters have the same names as the signpost fields, so within this method
		// know and the others refer to the ints.
		int know =0;
		int game =0;
		int music =0;
		int other =0;
		// Each listed app costs one package-manager lookup. Apps are counted by the string form of
		// their second type: "7", "8", "9" or "10". Any other type is skipped.
		List<AppVo> list = DataBaseBo.getAppList2(0);
		if(list!=null&&list.size()>0){
			for(AppVo appInfo:list){
				// 检测应用是否安装
				boolean installed = checkInstallApp(appInfo.getAppKey());
				if(!installed){
					if(String.valueOf(7).equals(appInfo.getAppType2())){
						know++;
					}else if(String.valueOf(8).equals(appInfo.getAppType2())){
						game++;
					}else if(String.valueOf(9).equals(appInfo.getAppType2())){
						music++;
					}else if(String.valueOf(10).equals(appInfo.getAppType2())){
						other++;
					}
				}
				
			}
		}
		// The badges are placed at x 775, one per row, from y 343 down to y 168.
		knowsLabel = BoxLayer3_CountLabel.make(775,343,know);
		layer.addChild(knowsLabel);
		
		gamesLabel = BoxLayer3_CountLabel.make(775,285,game);
		layer.addChild(gamesLabel);
		
		musicsLabel = BoxLayer3_CountLabel.make(775,229,music);
		layer.addChild(musicsLabel);
		
		otherLabel = BoxLayer3_CountLabel.make(775,168,other);
		layer.addChild(otherLabel);
		// The "other" badge is hidden straight away, so the later check on its count never shows
		// it.
		otherLabel.setVisible(false);
		
		// A zero count hides its badge. For example, if 2 know apps and 0 game apps are not
		// installed, only the know badge stays visible, showing 2.
		if(know<=0){
			knowsLabel.setVisible(false);
		}
		if(game<=0){
			gamesLabel.setVisible(false);
		}
		if(music<=0){
			musicsLabel.setVisible(false);
		}
		if(other<=0){
			otherLabel.setVisible(false);
		}
		
	}
	// 添加 宝宝商城
	public void addbabyMall(){
		// Calls showBabyMall once, 1 second later, found by the method name in this string.
		// Renaming showBabyMall or changing its parameter type breaks this call.
		layer.scheduleOnce(new TargetSelector(this, "showBabyMall(float)", new Object[] { 0.0F }), 1.0F);
	}
	/**
	 * Runs from the scheduled call. The mall button is always created, tagged and added, but
	 * starts hidden.
	 */
	public void showBabyMall(float t){
		final String mallUrl = SharedPreUtil.getValue("show_baby_mall_url_"+DataBaseBo.getLanguage());
		BoxLayer3_BabyMall mall = new BoxLayer3_BabyMall(Texture2DUtil.makePNG_Temp("box/babymall.png"), mallUrl);	
		mall.setTag(babymall_tag);
		layer.addChild(mall);
		mall.setVisible(false);
		String showBabyMall = SharedPreUtil.getValue("show_baby_mall_"+ DataBaseBo.getLanguage());
		// The button is shown only when the per-language flag is exactly "0". An empty or missing
		// value leaves it hidden.
		if("0".equals(showBabyMall)){
			mall.setVisible(true);
		}	
	}
	
}
