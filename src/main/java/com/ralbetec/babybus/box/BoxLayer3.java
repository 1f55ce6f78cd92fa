package com.ralbetec.babybus.box;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.box.bo.BoxLayer3Bo;
import com.ralbetec.babybus.box.bo.DataBaseBo;
import com.ralbetec.babybus.box.bo.IoBo;

/**
 * The app box, first series (app types 2 to 6).
 */
public class BoxLayer3 extends SYLayer {

	public BoxLayer3Bo bo;

	public BoxLayer3() {
		bo = new BoxLayer3Bo(this);
		// This app's own type picks the list shown first and the marker's post.
		int appType = new DataBaseBo().getAppType(IoBo.PACKAGE_NAME);
		bo.addBoxLayer3Bg();
		bo.addCar();
		bo.addPandaAndBird();
		bo.addGuidepost(appType);
		bo.addAboutBtn(appType);
		bo.addDownloadAllBtn();
		bo.addShareBtn();
		bo.addGoImage();
		// appType is 0 when the database does not know this app, and is passed on as it is.
		bo.addAppScrollerLayer(appType);
		bo.showNotInstallIcon();
		bo.addbabyMall();
	}
}
