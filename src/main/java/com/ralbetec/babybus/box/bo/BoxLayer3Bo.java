/*
 * Builds the third box screen on a BoxLayer3 by creating its sprites, labels and scroll layers and
 * adding them as children, keeping a public reference to each so other code can reach them. The
 * backdrop is chosen from a per-language season preference, and the season's textures are cached
 * in static Textures fields that later bird, panda, car and guide sprites read. So addBoxLayer3Bg,
 * which loads that cache through getBoxLayer3Bg, must run before addCar and before anything else
 * that draws from Textures.box_*. Other parts read preferences for ads and the mall, or query the
 * package manager to count apps that are not installed.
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
import com.ralbetec.babybus.box.BoxLayer3;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.ralbetec.babybus.box.sprite.BoxLayer3_About;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AdWord;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppInfo_DownloadAll;
import com.ralbetec.babybus.box.sprite.BoxLayer3_AppScrollerLayer;
import com.ralbetec.babybus.box.sprite.BoxLayer3_BabyMall;
import com.ralbetec.babybus.box.sprite.BoxLayer3_Bird;
import com.ralbetec.babybus.box.sprite.BoxLayer3_CountLabel;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GoSelf;
import com.ralbetec.babybus.box.sprite.BoxLayer3_GuidePost;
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
 * 
 * @Description: 业务逻辑类，包括数据库获得值，文件操作等
 * @File: BoxLayer3Bo.java 
 *
 */
public class BoxLayer3Bo extends SYBo implements BoxConst{

	/**
	 * Tag ids set on the children with setTag so they can be told apart within the layer; each
	 * value is distinct, covering 100 to 112 plus appinfo_tag at 160.
	 */
	int know_tag=100;
	int game_tag=101;
	int music_tag=102;
	int other_tag=103;
	int nextstation_tag=104;
	int about_tag=105;
	int goself_tag=106;
	int know_layer_tag=107;
	int game_layer_tag=108;
	int music_layer_tag=109;
	int share_tag=110;
	int downloadall_tag=111;
	public int babymall_tag=112;
	public int appinfo_tag=160;
	
	/**
	 * The scene layer that every add* method attaches its nodes to; it is set once, in the
	 * constructor.
	 */
	public BoxLayer3 layer;
	
	public BoxLayer3_AppInfo_DownloadAll downloadAll;
	
	public BoxLayer3_About about;
	
	public BoxLayer3_Share share;
	
	public BoxLayer3_GuidePost know;
	public BoxLayer3_GuidePost game;
	public BoxLayer3_GuidePost music;
	public BoxLayer3_GuidePost other;
	public BoxLayer3_GuidePost nextstation;
	
	/**
	 * Three scroll layers that share one rectangle; only one is shown at a time, by giving it
	 * scaleY 1 and the others scaleY 0.
	 */
	public BoxLayer3_AppScrollerLayer slayer_know;
	public BoxLayer3_AppScrollerLayer slayer_game;
	public BoxLayer3_AppScrollerLayer slayer_music;
	public BoxLayer3_Bird bird;
	public BoxLayer3_Panda panda;
	public BoxLayer3_GoSelf goself;
	public BoxLayer3_CountLabel knowsLabel;
	public BoxLayer3_CountLabel gamesLabel;
	public BoxLayer3_CountLabel musicsLabel;
	public BoxLayer3_CountLabel otherLabel;
	
	public SYSprite bg1;
	public SYSprite bg2;
	public SYSprite bg3;
	public SYSprite bg4;
	public SYSprite title;
	public SYSprite selected;
	public SYSprite title2;
	public SYSprite know2;
	public SYSprite game2;
	public SYSprite music2;
	public SYSprite other2;
	public SYSprite nextstation2;
	public SYSprite car;
	
	public BoxLayer3Bo(BoxLayer3 _layer){
		layer=_layer;
	}
	
	/**
	 * 获取第三层背景图
	 * @return
	 */
	public Texture2D[] getBoxLayer3Bg() {
		//获取背景的编号
		String bgNo = SharedPreUtil.getValue("bg_"+DataBaseBo.getLanguage());
		
		// Fixed size of two, so bg[0] and bg[1] can be tiled in alternation. If bgNo is something
		// other than empty, "0", "1", "2" or "3", no branch runs and both entries stay null.
		Texture2D[] bg = new Texture2D[2];
		// An empty or missing preference is treated the same as "0", which loads the spring set.
		if (StringUtils.isEmpty(bgNo) || "0".equals(bgNo)) {
			//春天
			if (Textures.box_bg1 == null) {
				Textures.box_bg1 = Texture2DUtil
						.makePNG("box/spring/bg1.png");
				Textures.box_bg2 = Texture2DUtil
						.makePNG("box/spring/bg2.png");
				Textures.box_bird1 = Texture2DUtil
						.makePNG("box/spring/bird1.png");
				Textures.box_bird2 = Texture2DUtil
						.makePNG("box/spring/bird2.png");
				Textures.box_panda1 = Texture2DUtil
						.makePNG("box/spring/panda1.png");
				Textures.box_panda2 = Texture2DUtil
						.makePNG("box/spring/panda2.png");
				Textures.box_panda3 = Texture2DUtil
						.makePNG("box/spring/panda3.png");
				Textures.box_panda4 = Texture2DUtil
						.makePNG("box/spring/panda4.png");
				Textures.box_panda5 = Texture2DUtil
						.makePNG("box/spring/panda5.png");
				Textures.box_car1 = Texture2DUtil
						.makePNG("box/spring/car1.png");
				Textures.box_car2 = Texture2DUtil
						.makePNG("box/spring/car2.png");
				Textures.box_car3 = Texture2DUtil
						.makePNG("box/spring/car3.png");
				Textures.box_car4 = Texture2DUtil
						.makePNG("box/spring/car4.png");
				Textures.box_guide = Texture2DUtil
						.makePNG("box/spring/guide.png");
			}
			bg[0] = Textures.box_bg1;
			bg[1] = Textures.box_bg2;
			
		} else if ("1".equals(bgNo)) {
			//夏天
			if (Textures.box_bg1 == null) {
				Textures.box_bg1 = Texture2DUtil
						.makePNG("box/summer/bg1.png");
				Textures.box_bg2 = Texture2DUtil
						.makePNG("box/summer/bg2.png");
				Textures.box_bird1 = Texture2DUtil
						.makePNG("box/summer/bird1.png");
				Textures.box_bird2 = Texture2DUtil
						.makePNG("box/summer/bird2.png");
				Textures.box_panda1 = Texture2DUtil
						.makePNG("box/summer/panda1.png");
				Textures.box_panda2 = Texture2DUtil
						.makePNG("box/summer/panda2.png");
				Textures.box_panda3 = Texture2DUtil
						.makePNG("box/summer/panda3.png");
				Textures.box_panda4 = Texture2DUtil
						.makePNG("box/summer/panda4.png");
				Textures.box_car1 = Texture2DUtil
						.makePNG("box/summer/car1.png");
				Textures.box_car2 = Texture2DUtil
						.makePNG("box/summer/car2.png");
				Textures.box_car3 = Texture2DUtil
						.makePNG("box/summer/car3.png");
				Textures.box_car4 = Texture2DUtil
						.makePNG("box/summer/car4.png");
				Textures.box_guide = Texture2DUtil
						.makePNG("box/summer/guide.png");
			}
			bg[0] = Textures.box_bg1;
			bg[1] = Textures.box_bg2;
			
		} else if ("2".equals(bgNo)) {
			//秋天
			if (Textures.box_bg1 == null) {
				Textures.box_bg1 = Texture2DUtil
						.makePNG("box/autumn/bg1.png");
				Textures.box_bg2 = Texture2DUtil
						.makePNG("box/autumn/bg2.png");
				Textures.box_bird1 = Texture2DUtil
						.makePNG("box/autumn/bird1.png");
				Textures.box_bird2 = Texture2DUtil
						.makePNG("box/autumn/bird2.png");
				Textures.box_panda1 = Texture2DUtil
						.makePNG("box/autumn/panda1.png");
				Textures.box_panda2 = Texture2DUtil
						.makePNG("box/autumn/panda2.png");
				Textures.box_panda3 = Texture2DUtil
						.makePNG("box/autumn/panda3.png");
				Textures.box_panda4 = Texture2DUtil
						.makePNG("box/autumn/panda4.png");
				Textures.box_car1 = Texture2DUtil
						.makePNG("box/autumn/car1.png");
				Textures.box_car2 = Texture2DUtil
						.makePNG("box/autumn/car2.png");
				Textures.box_car3 = Texture2DUtil
						.makePNG("box/autumn/car3.png");
				Textures.box_car4 = Texture2DUtil
						.makePNG("box/autumn/car4.png");
				Textures.box_guide = Texture2DUtil
						.makePNG("box/autumn/guide.png");
			}
			bg[0] = Textures.box_bg1;
			bg[1] = Textures.box_bg2;
			
		} else if ("3".equals(bgNo)) {
			//冬天
			if (Textures.box_bg1 == null) {
				Textures.box_bg1 = Texture2DUtil
						.makePNG("box/winter/bg1.png");
				Textures.box_bg2 = Texture2DUtil
						.makePNG("box/winter/bg2.png");
				Textures.box_bird1 = Texture2DUtil
						.makePNG("box/winter/bird1.png");
				Textures.box_bird2 = Texture2DUtil
						.makePNG("box/winter/bird2.png");
				Textures.box_panda1 = Texture2DUtil
						.makePNG("box/winter/panda1.png");
				Textures.box_panda2 = Texture2DUtil
						.makePNG("box/winter/panda2.png");
				Textures.box_car1 = Texture2DUtil
						.makePNG("box/winter/car1.png");
				Textures.box_car2 = Texture2DUtil
						.makePNG("box/winter/car2.png");
				Textures.box_car3 = Texture2DUtil
						.makePNG("box/winter/car3.png");
				Textures.box_car4 = Texture2DUtil
						.makePNG("box/winter/car4.png");
				Textures.box_guide = Texture2DUtil
						.makePNG("box/winter/guide.png");
			}
			bg[0] = Textures.box_bg1;
			bg[1] = Textures.box_bg2;
		}
		return bg;
	}
	
	public void addCar(){	
		//车车
		car = new SYSprite(Textures.box_car1, 407f, 271f);
		car.setScale(1.28f, 1.25f);
		// Added at z-order 10, like the panda and bird, so it draws above the background sprites,
		// which are added at the default order.
		layer.addChild(car, 10);
		
		//判断下是否有车车广告有，没有，看文字广告有没
		boolean hasImgAd=addCarAd2Img();
		// The image ad takes priority, and the text ad is tried only when addCarAd2Img returns
		// false.
		if(!hasImgAd){
			//增加文字广告
			String ad_word = SharedPreUtil.getValue("ad_word_"+DataBaseBo.getLanguage());
			
			if(StringUtils.isNotEmpty(ad_word)){
				String ad_word_url=SharedPreUtil.getValue("ad_word_url_"+DataBaseBo.getLanguage());
				
				// The text is given 58 percent of the car's width. For example, a car 200 units
				// wide allows 116.
				Label label = BoxLayer3_AdWord.make(ad_word,ad_word_url, car.getWidth()*58/100);
				// The label is a child of the car, so its position is relative to the car.
				// Horizontal centre and 27 percent of its height put it at the same spot as the
				// image ad.
				label.setPosition(car.getWidth()/2, car.getHeight()*27/100);//在车车底部
				label.setScale(1.28f, 1.25f);
				label.setColor(WYColor3B.make(0, 0, 0));
				car.addChild(label);
			}
		}
		
	}
	
	/**
	 * Returns true only when the ad image named in the preferences exists under SDCARD_IMG_PATH
	 * and passes the PNG completeness check; the image is then put on the car where the text ad
	 * would be. Otherwise it returns false and addCar falls back to the text ad.
	 */
	private boolean addCarAd2Img(){
		//广告图片
		final String car_ad_img=SharedPreUtil.getValue("car_ad2_img_"+DataBaseBo.getLanguage());
		//广告url
		SharedPreUtil.getValue("car_ad2_img_url_"+DataBaseBo.getLanguage());	
		if (StringUtils.isNotEmpty(car_ad_img)) {
			//判断SD卡中是否存在该文件			
			String imgFile=SDCARD_IMG_PATH+car_ad_img;
			// Checks for the file under the SD image directory. A missing file returns false at
			// once, and no download is started on this path.
			boolean existImg=SDCardUtil.checkFileExist(SDCARD_IMG_PATH, car_ad_img);
			if(existImg){
				//不需要再下载图片
				if (ImgUtil.isCompletePng(imgFile)) {					
					car.addChild(new SYSprite(Texture2D.makeFile(imgFile), car.getWidth()/2, car.getHeight()*27/100));
					return true;
					
				} else {//检查时发现不正确，重新下载
					//删除文件
					SDCardUtil.deleteFile4SDCard(SDCARD_IMG_PATH, car_ad_img);
					new Thread(){
						@Override
						public void run() {
							File icon = SDCardUtil.createFile2SDCard(
									SDCARD_IMG_PATH, car_ad_img);
							if (icon != null) {						
								// The download URL is HOST_PRE plus the stored name with "car_ad"
								// replaced by "car_ad/800_480", so the file is fetched from that
								// subfolder.
								NetUtil.downloadFile(HOST_PRE
										+ car_ad_img.replace("car_ad", "car_ad/800_480")
										, icon);
							}
						};
					}.start();					
				}
			}else{
				return false;
			}
		}
		return false;
	}
	
	public void addPandaAndBird() {

		// Both animals are added at z-order 10 so they sit above the background tiles.
		panda = new BoxLayer3_Panda(150f, 311f);
		layer.addChild(panda, 10);

		bird = new BoxLayer3_Bird(356f, 315f);
		layer.addChild(bird, 10);
		
	}

	public void addBoxLayer3Bg() {
		//获取背景图
		Texture2D [] bg = getBoxLayer3Bg();
		
		// Four tiles in the order bg[0], bg[1], bg[0], bg[1], with centres 1022 units apart (512,
		// 1534, 2556, 3578), form a strip about four screens wide. The passed flag, set to true,
		// is the same for each tile.
		bg1 = new SYSprite(bg[0],true);
		bg1.setPosition(512, 300);
		bg1.setScale(1.28f, 1.25f);
		layer.addChild(bg1);
		
		bg2 = new SYSprite(bg[1],true);
		bg2.setPosition(1534, 300);
		bg2.setScale(1.28f, 1.25f);
		layer.addChild(bg2);
		
		bg3 = new SYSprite(bg[0],true);
		bg3.setPosition(2556, 300);
		bg3.setScale(1.28f, 1.25f);
		layer.addChild(bg3);
		
		bg4 = new SYSprite(bg[1],true);
		bg4.setPosition(3578, 300);
		bg4.setScale(1.28f, 1.25f);
		layer.addChild(bg4);		
		
		//左边箭头
		SYSprite guide = new SYSprite(Textures.box_guide);
		// An arrow sits at 90 percent of the width and 52 percent of the height on the first and
		// last tiles. As a child of the tile, it moves with the tile.
		guide.setPosition(bg1.getWidth()*90/100, bg1.getHeight()*52/100);
		bg1.addChild(guide);
		//右边箭头
		guide = new SYSprite(Textures.box_guide);
		guide.setPosition(bg4.getWidth()*90/100, bg4.getHeight()*52/100);
		bg4.addChild(guide);
	}
	
	
	
	/**
	 * Builds two signpost columns: interactive BoxLayer3_GuidePost items near x 919 and plain
	 * sprites near x 3991, at the far end of the background strip. It then marks the current
	 * category with a spinning ring.
	 */
	public void addGuidepost(int appType){
		
		title = new SYSprite(Textures.box_guidepost,SYZwoptexManager.getFrameRect(
				"box/guidepost.plist", "title.png"));
		title.setScale(1.28f, 1.25f);
		title.setPosition(922, 507);
		layer.addChild(title);
		
		// The guideposts receive this object and a category number: 2 for know, 3 for game, 4 for
		// music, 5 for other and 6 for next station. These match the appType values used in
		// addGuidepost, addAppScrollerLayer and showNotInstallIcon.
		know = new BoxLayer3_GuidePost(this,Textures.box_guidepost, SYZwoptexManager
				.getFrameRect("box/guidepost.plist", "know.png"), 2);
		know.setTag(know_tag);
		know.setPosition(919, 410);
		layer.addChild(know);
		
		game = new BoxLayer3_GuidePost(this,Textures.box_guidepost, SYZwoptexManager
				.getFrameRect("box/guidepost.plist", "game.png"), 3);
		game.setTag(game_tag);
		game.setPosition(919, 338);
		layer.addChild(game);

		music = new BoxLayer3_GuidePost(this,Textures.box_guidepost, SYZwoptexManager
				.getFrameRect("box/guidepost.plist", "music.png"), 4);
		music.setTag(music_tag);
		music.setPosition(919, 267);
		layer.addChild(music);

		other = new BoxLayer3_GuidePost(this,Textures.box_guidepost, SYZwoptexManager
				.getFrameRect("box/guidepost.plist", "other.png"), 5);
		other.setTag(other_tag);
		other.setPosition(919, 197);
		layer.addChild(other);

		nextstation = new BoxLayer3_GuidePost(this,Textures.box_guidepost, SYZwoptexManager
				.getFrameRect("box/guidepost.plist", "next.png"), 6);
		nextstation.setTag(nextstation_tag);
		nextstation.setPosition(919, 113);
		layer.addChild(nextstation);
		
		// The ring follows the post for appType 2, 3 or 4. Any other value, 5 included, falls back
		// to the know post's height.
		float selectY;
		if(appType==2){
			selectY=know.getPositionY();
		}else if(appType==3){
			selectY=game.getPositionY();
		}else if(appType==4){
			selectY=music.getPositionY();
		}else{
			selectY=know.getPositionY();
		}
		
		selected = new SYSprite(Textures.box_selected);
		selected.setScale(1.28f, 1.25f);
		selected.setPosition(852, selectY);
		{
			// 每3秒旋转一圈，一直重复
			RotateBy rby = (RotateBy) RotateBy.make(3f, 360).autoRelease();
			RepeatForever rf = (RepeatForever) RepeatForever.make(rby).autoRelease();
			selected.runAction(rf);
		}
		layer.addChild(selected);
		
		title2 = new SYSprite(Textures.box_guidepost2,SYZwoptexManager.getFrameRect(
				"box/guidepost2.plist", "title.png"));
		title2.setScale(1.28f, 1.25f);
		title2.setPosition(3994, 507);
		layer.addChild(title2);
		
		know2 = new SYSprite(Textures.box_guidepost2, SYZwoptexManager
				.getFrameRect("box/guidepost2.plist", "know.png"));
		know2.setScale(1.28f, 1.25f);
		know2.setPosition(3991, 410);
		layer.addChild(know2);
		
		game2 = new SYSprite(Textures.box_guidepost2, SYZwoptexManager
				.getFrameRect("box/guidepost2.plist", "game.png"));
		game2.setScale(1.28f, 1.25f);
		game2.setPosition(3991, 338);
		layer.addChild(game2);
		
		music2 = new SYSprite(Textures.box_guidepost2, SYZwoptexManager
				.getFrameRect("box/guidepost2.plist", "music.png"));
		music2.setScale(1.28f, 1.25f);
		music2.setPosition(3991, 267);
		layer.addChild(music2);
		
		other2 = new SYSprite(Textures.box_guidepost2, SYZwoptexManager
				.getFrameRect("box/guidepost2.plist", "other.png"));
		other2.setScale(1.28f, 1.25f);
		other2.setPosition(3991, 197);
		layer.addChild(other2);
		
		nextstation2 = new SYSprite(Textures.box_guidepost2, SYZwoptexManager
				.getFrameRect("box/guidepost2.plist", "next.png"));
		nextstation2.setScale(1.28f, 1.25f);
		nextstation2.setPosition(3991, 113);
		layer.addChild(nextstation2);
	}

	/**
	 * 关于我的
	 */
	public void addAboutBtn(int appType) {
		// The appType parameter is not used here; the button always goes to (770, 30).
		about = new BoxLayer3_About(Textures.box_about, 770f, 30f);
		about.setTag(about_tag);
		layer.addChild(about);
	}
	
	public void addDownloadAllBtn() {
		downloadAll = new BoxLayer3_AppInfo_DownloadAll(Textures.box_download_all2, 106f, 135f);
		downloadAll.setTag(downloadall_tag);
		downloadAll.setScale(1.28f, 1.25f);
		layer.addChild(downloadAll,10);
	}
	
	/**
	 * 分享
	 */
	public void addShareBtn() {
		share = new BoxLayer3_Share(Textures.box_share, 40f, 437f);
		share.setTag(share_tag);
		// The share button is created hidden, so something else must make it visible before it can
		// be seen.
		share.setVisible(false);
		layer.addChild(share);
	}
	
	public void addGoImage(){
		goself = new BoxLayer3_GoSelf(290f,395f);
		goself.setTag(goself_tag);
		layer.addChild(goself);
	}
	
	public void addAppScrollerLayer(int type){
		
		float x=49;
		float y=175;
		
		// A colour of 0,0,0 with alpha 0 gives a transparent backing. The last five numbers are
		// the shared x, y, 599 by 195 size and 64, and the category number is 2, 3 or 4.
		slayer_know=new BoxLayer3_AppScrollerLayer(WYColor4B.make(0,0,0,0),2,x,y,599f,195f,64f);
		slayer_know.setTag(know_layer_tag);
		layer.addChild(slayer_know,10);

		slayer_game=new BoxLayer3_AppScrollerLayer(WYColor4B.make(0,0,0,0),3,x,y,599f,195f,64f);
		slayer_game.setTag(game_layer_tag);
		layer.addChild(slayer_game,10);
		
		slayer_music=new BoxLayer3_AppScrollerLayer(WYColor4B.make(0,0,0,0),4,x,y,599f,195f,64f);
		slayer_music.setTag(music_layer_tag);
		layer.addChild(slayer_music,10);
		
		//加载完成后，应该先关闭其他的layer，因为有两个是关闭的
		switch(type){
		case 2:
			slayer_know.setScaleY(1); 
			slayer_game.setScaleY(0);
			slayer_music.setScaleY(0);
			break;
		case 3:
			slayer_know.setScaleY(0);
			slayer_game.setScaleY(1);
			slayer_music.setScaleY(0); 
			break;
		case 4:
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
	 * 
	 * @Description:检查是否安装该APP
	 * @param packageName 包名
	 * @return boolean true:已经安装
	 *
	 */
	public static boolean checkInstallApp(String packageName){
		boolean flag = false;
		// The package manager is reached through the engine Director's context, so this static
		// check needs the Director to be set up.
		Context context = Director.getInstance().getContext();		
		PackageInfo pi = null;
		
		try {
			// getPackageInfo throws NameNotFoundException for a package that is not installed.
			// That exception is caught and printed, pi stays null, and the method returns false.
			pi = context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		if(pi !=null){
			flag = true;
		}
		
		return flag;
	}
	
	/**
	 * 
	 * @Description:提示有多少APP未安装
	 *
	 */
	public void showNotInstallIcon(){
		int know=0;
		int game=0;
		int music=0;
		int other=0;
		
		// A null or empty list leaves all four counts at 0, which later hides every label.
		List<AppVo> list=DataBaseBo.getAppList2(0); 
		if(list!=null && list.size()>0){
			// Only apps that are not installed are counted, one bucket per appType2 of "2" to "5".
			// An app with any other type is skipped. For example, three missing game apps give
			// game = 3.
			for(AppVo appInfo:list){
				if(!checkInstallApp(appInfo.getAppKey())){//app未安装
					if(String.valueOf(2).equals(appInfo.getAppType2())){
						know++;
						continue;
					}
					if(String.valueOf(3).equals(appInfo.getAppType2())){
						game++;
						continue;
					}
					if(String.valueOf(4).equals( appInfo.getAppType2())){
						music++;
						continue;
					}
					if(String.valueOf(5).equals(appInfo.getAppType2())){
						other++;
						continue;
					}
				}
			}
		}
		
		//在指定位置显示数量,先隐藏
		knowsLabel = BoxLayer3_CountLabel.make(775, 343,know);
		layer.addChild(knowsLabel);
		
		gamesLabel = BoxLayer3_CountLabel.make(775, 285,game);
		layer.addChild(gamesLabel);
		
		musicsLabel = BoxLayer3_CountLabel.make(775, 229,music);
		layer.addChild(musicsLabel);
		
		otherLabel = BoxLayer3_CountLabel.make(775, 168,other);
		layer.addChild(otherLabel);
		// The other badge is hidden here before its count is checked, and the check at the end
		// cannot make it visible again.
		otherLabel.setVisible(false);
		
		// A badge stays visible only when its count is above zero, so categories with every app
		// installed show no number.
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
	
	
	/**
	 * 浮层中商城入口，延迟1秒显示
	 */
	public void addbabyMall() {
		// TargetSelector names the callback by the string "showBabyMall(float)". The method below
		// must keep that name and its single float parameter, or the scheduled call will not find
		// it.
		layer.scheduleOnce(
				new TargetSelector(this, "showBabyMall(float)", new Object[] { (float) 0 }),
				1f);
	}
	
	/**
	 * 浮层中商城入口
	 */
	public void showBabyMall(float t) {
		String mallUrl=SharedPreUtil.getValue("show_baby_mall_url_"+DataBaseBo.getLanguage());
		// The mall sprite is given the URL stored for the current language. That URL may be empty
		// if the preference was never set.
		BoxLayer3_BabyMall mall=new BoxLayer3_BabyMall(Texture2DUtil.makePNG_Temp("box/babymall.png"),mallUrl);
		mall.setTag(babymall_tag);
		// The node is always added and tagged, even when hidden, so it can be found by
		// babymall_tag.
		layer.addChild(mall);
		mall.setVisible(false);
		String showBabyMall = SharedPreUtil.getValue("show_baby_mall_"+DataBaseBo.getLanguage());
		// The entry is shown only when the per-language preference is exactly "0". A missing or
		// any other value leaves it hidden.
		if("0".equals(showBabyMall)){
			mall.setVisible(true);
		}
	}
}
