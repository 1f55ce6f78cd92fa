package com.ralbetec.babybus.box.bo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralbetec.babybus.base.SYBo;
import com.ralbetec.babybus.base.SYLabel;
import com.ralbetec.babybus.base.SYSprite;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.box.BoxConst;
import com.ralbetec.babybus.box.BoxLayer4;
import com.ralbetec.babybus.box.sprite.BoxLayer4_Back;
import com.ralbetec.babybus.box.sprite.BoxLayer4_FeedBack;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.ScrollableLayer;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYColor4B;

import java.util.Calendar;

public class BoxLayer4Bo extends SYBo {

	/**
	 * Every add method attaches its nodes here, so it must be set before any of them is called.
	 */
	BoxLayer4 layer;

	public BoxLayer4Bo(BoxLayer4 layer) {
		this.layer = layer;
	}

	public void addButton() {
		// Back and feedback buttons share y = 455, so they sit on one row at x = 150 and x = 675.
		BoxLayer4_Back backBtn = new BoxLayer4_Back(150, 455);
		layer.addChild(backBtn);
	}

	public void addFeedBack() {
		BoxLayer4_FeedBack feedbackBtn = new BoxLayer4_FeedBack(675, 455);
		layer.addChild(feedbackBtn);
	}

	/**
	 * 增加 WIYUN Logo
	 */
	public void addWiyunLogo() {
		SYSprite wiEngine = new SYSprite(Textures.box_wiEngine);
		// Stretches the logo 2.4% horizontally and leaves its height unscaled.
		wiEngine.setScale(1.024f, 1);
		wiEngine.setPosition(921, 18);
		layer.addChild(wiEngine);
	}

	/**
	 * 增加版本信息（标签：Label）
	 */
	public void addInfo() {

		// 版权声明
		Calendar cal = Calendar.getInstance();
		// The end year is read from the device clock each time addInfo runs, so the range stays
		// current without code changes.
		Label copyright = SYLabel
				.make("Copyright © 2010 - " + cal.get(Calendar.YEAR)
						+ " Happy Train Co.,Limited.All Rights Reserved.", 17);
		copyright.setPosition(512, 15);
		copyright.setScale(1.5f, 1.3f);
		copyright.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(copyright);

		// 公司名称
		Label babybus = SYLabel.make(getInfoByLanguage(1),
				26);
		babybus.setPosition(332, 506);
		babybus.setScale(1.28f, 1.25f);
		babybus.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(babybus);

		// 当前软件版本
		Context context = Director.getInstance().getContext();
		// Shown when the package lookup or number parsing fails.
		float localVersion = 3.9f;
		try {
			PackageInfo pi = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			// A versionName that is not a plain number such as "3.9.1" leaves the 3.9 default in
			// place; a null versionName makes parseFloat throw NullPointerException, which is not
			// caught here.
			localVersion = Float.parseFloat(pi.versionName);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Float.toString drops trailing zeros, so a versionName of "4.10" parses to 4.1 and
		// displays as "v4.1".
		Label versionName = SYLabel.make("v" + localVersion, 20);
		// The label is a child of the name label, so this position is in that label's own
		// coordinates: x at 1.5 times its width puts the version to the right of the text, y at
		// half its height centres it vertically, and it inherits the parent's 1.28 by 1.25 scale.
		versionName.setPosition(babybus.getWidth() * 1.5f,
				babybus.getHeight() / 2);
		versionName.setColor(WYColor3B.make(0, 0, 0));
		babybus.addChild(versionName);

		// 官网
		Label site = SYLabel.make(getInfoByLanguage(2), 22);
		// Website and business lines share x = 494 and are stacked 44 units apart, below the name
		// at y = 506.
		site.setPosition(494, 450);
		site.setScale(1.28f, 1.25f);
		site.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(site);

		// 商务
		Label email = SYLabel.make(getInfoByLanguage(3), 22);
		email.setPosition(494, 406);
		email.setScale(1.28f, 1.25f);
		email.setColor(WYColor3B.make(0, 0, 0));
		layer.addChild(email);

		// 项目简介
		ScrollableLayer slayer = ScrollableLayer.make_3(WYColor4B.make(0, 0, 0,
				0));
		// The scroll area is 85% of the layer width and 45/94 of its height; on a 1024-wide layer
		// that is about 870 wide.
		slayer.setContentSize(layer.getWidth() * 85 / 100, layer.getHeight()
				* 45 / 94);
		slayer.setPosition(50, 55);
		// Only vertical scrolling is enabled; the margins keep the intro text away from the left,
		// top and bottom edges.
		slayer.setVertical(true);
		slayer.setHorizontal(false);
		slayer.setLeftMargin(95);
		slayer.setTopMargin(80);
		slayer.setBottomMargin(80);
		layer.addChild(slayer);

		// The third argument is the wrap width: 55% of the layer width, about 563 on a 1024-wide
		// layer, so the long intro breaks into lines that scroll vertically.
		Label intro = SYLabel.make(getInfoByLanguage(4), 24,
				layer.getWidth() * 55 / 100);
		intro.setScale(1.28f, 1.25f);
		// Centred in the scroll area before the scrollable child is added.
		intro.setPosition(slayer.getWidth() / 2, slayer.getHeight() / 2);
		intro.setColor(WYColor3B.make(0, 0, 0));
		slayer.addScrollableChild(intro);

	}

	/**
	 * Maps type 1 to the product name, 2 to the website line, 3 to the business contact and 4 to
	 * the introduction. Chinese is checked first, and for Chinese a country of "CN" in any letter
	 * case gives simplified text, any other country traditional. Japanese has its own text only
	 * for types 1 and 4; for 2 and 3 it gets the same string as the fallback branch.
	 */
	private String getInfoByLanguage(int type) {

		switch (type) {
		case 1:
			if (LanguageUtil.isChinese()) {
				return "CN".equalsIgnoreCase(BoxConst.country) ? "快乐火车"
						: "快樂火車";
			} else if (LanguageUtil.isJanpnese()) {
				return "ハッピー・トレイン";
			} else {
				return "Happy Train";
			}
		case 2:
			if (LanguageUtil.isChinese()) {
				return "CN".equalsIgnoreCase(BoxConst.country) ? "官网 : www.happy-train.example"
						: "官網 : www.happy-train.example";
			} else if (LanguageUtil.isJanpnese()) {
				return "WebSite : www.happy-train.example";
			} else {
				return "WebSite : www.happy-train.example";
			}
		case 3:
			if (LanguageUtil.isChinese()) {
				return "CN".equalsIgnoreCase(BoxConst.country) ? "商务 : ser@happy-train.example"
						: "商務 : ser@happy-train.example";
			} else if (LanguageUtil.isJanpnese()) {
				return "Business : ser@happy-train.example";
			} else {
				return "Business : ser@happy-train.example";
			}
		case 4:
			if (LanguageUtil.isChinese()) {
				return "CN".equalsIgnoreCase(BoxConst.country) ? "   搭乘快乐火车，满载快乐童年。\n\n移动互联幼儿教育应用软件第一品牌——快乐火车(Happy Train)是专门针对学龄前儿童研发的教育软件产品。它结合不同年龄段宝宝的早教重点，设计了启蒙站和探索站两个系列，通过寓教于乐的方式来达到启蒙益智的目的和效果。\n\n启蒙站涵盖了认知篇、儿歌篇、游戏篇等类别，旨在培养宝宝基础认知能力和手眼协调的能力；探索站涵盖了百科馆、智力园、文化宫等类别，旨在开发宝宝百科、音乐、美术等全面认知能力和左右脑思维分析能力。\n\n我们的理念：\n专注于启发,而不只是学习。\n专注于能力培养,而不只是单一认知。\n专注于寓教于乐,而不是填鸭式教学。\n\n\n欢迎联系：ser@happy-train.example。"
						: "搭乘快樂火車，滿載快樂童年。\n\n快樂火車(Happy Train)-幼兒教育應用軟件第一品牌(移動互聯方向)，是專門針對學齡前兒童研發的教育軟體產品，該產品涵括認知、遊戲、兒歌等多個類別。軟體的設計結合了先進的早教理念，通過寓教於樂的方式達到啟蒙益智的目的和效果。\n\n產品中簡單的操作設置、細心篩選的精美圖片、輕鬆活潑的音樂以及完善的獎勵機制都能極大地吸引寶寶的注意力；循序漸進的設計思路以及豐富多樣的模式令寶寶愛不釋手。在潛移默化地實現寶寶各方面能力的逐步提升的同時，其心靈空間亦能得到同步發展，讓寶寶變得更加優秀。\n\n建議家長陪同寶寶一起玩樂有助於促進親子教育。\n\n我們專注於幼兒教育軟體發展，歡迎聯繫：ser@happy-train.example。";
			} else if (LanguageUtil.isJanpnese()) {
				return "Happy Train（ハッピー・トレイン）は、就学前のお子様を対象に開発された幼児教育アプリシリーズです。「１～３才」、「３～６才」の子供を対象に、それぞれの年齢にふさわしい教育応援プランを用意しています。最新の教育理念を取り入れて、楽しみを通じて教育する方法で早期教育の目的と効果を実感することができます。\n\n「１～３才」には知識編、ゲーム編、童謡編などの分類があって、お子様の基本的な認識能力と手の動きの協調性を養うことを目指しています。「３～６才」には芸術編、知力編、百科編などの分類があって、お子様の全面的な認識能力と左右脳の分析力を伸ばすことを目指しています。\n\nハッピー・トレインの理念:学習させるだけではなく、より高い認識・理解に導くこと。認識させるだけではなく、より高い能力を養うこと。詰め込み教育ではなく、楽しみを通じて教育をすること。ぜひ、お子様と一緒にハッピー・トレインの旅を楽しんでください。\n\nお問い合わせ:メールアドレス:ser@happy-train.example";
			} else {
				// The English intro is built from two concatenated literals joined inside "Our
				// concepts".
				return "  Which is developed specifically for preschoolers. It combines the main concepts of early childhood education for children in different age ranges, and includes two series which are \"Age(1-3)\"and\"Age(3-6)\", and uses the method of “edutainment” to achieve the purposes and goals of the mental Enlightenment.\n\"Age(1-3)\"covers the cognitive Smart Shop, Song Garden, Game Zone and other relevant categories, and is designed to train the baby’s cognition ability and hand-eye coordination skills.\"Age(3-6)\" covers Cognition Pavilion, Brain Training, Art Center and other relevant categories, and is aimed at the development of the comprehensive cognitive abilities of the baby’s pedia, music, art, and the analytical thinking capabilities of the left and right brain.\n\nOur"
						+ " concepts：We focus on inspiration, not just learning.We focus on capacity-building, rather than a single cognition.We focus on entertaining, rather than spoon-feeding teaching.\n\nFeel free to contact us at:ser@happy-train.example";
			}
		}
		// Reached only for a type outside 1 to 4, since every case above returns in each of its
		// branches.
		return "";
	}
}
