/*
 * Runs a shape-matching game on a WiEngine layer: a row of coloured shapes floats at the top, a
 * floor mat below shows one outline, and the player picks a shape by tapping it or by moving a
 * highlight frame with the D-pad keys and pressing centre. A picked shape jumps, and when the jump
 * action stops, onStop compares it with the mat. On a match a filled mat flies away and a new set
 * of shapes follows; on a miss a red cross shows and the shape is removed. onStop is the hub: each
 * animation started with this layer as callback ends there, the branches tell them apart by action
 * pointer, and they re-enable touch and buttons and clear isPlaying. frameNum, isTouch, isPlaying
 * and shapeIndex are shared by the key, touch and callback paths, and a repeating timer makes the
 * idle panda daze. After eight matches an award plays and the layer moves on to the second scene.
 */
package com.ralbetec.education.shape.alitv.layer;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.common.MyColor;
import com.ralbetec.education.shape.alitv.common.ShapeCreator;
import com.ralbetec.education.shape.alitv.shape_1.Scene1Shape;
import com.ralbetec.education.shape.alitv.sprite.FirstPanda;
import com.ralbetec.education.shape.alitv.sprite.FloorMat;
import com.ralbetec.education.shape.alitv.sprite.Frame;
import com.ralbetec.education.shape.alitv.sprite.MyButton;
import com.ralbetec.education.shape.alitv.sprite.RedCross;
import com.ralbetec.education.shape.alitv.sprite.ShapeMat;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Label;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

import java.util.List;
import java.util.Random;

/**
 * 形状！图形配对
 * 
 */
public class FirstSceneLayer extends SYLayer implements Action.Callback {

	/**
	 * Shape picked by the last hit in touch; set back to null once it has been removed after a
	 * match or a miss, or when a mat fly ends.
	 */
	Scene1Shape currShape;
	ShapeCreator shapeCreator;
	Random random;
	/**
	 * Mat for the current round, replaced on each createFloorMat call; doRightAction removes the
	 * old one.
	 */
	public FloorMat currFloorMat;
	ShapeMat shapeMat;

	Sprite head;
	/**
	 * Value 0..3 from getCurrShapeValue; it picks the mat texture in createFloorMat and the
	 * texture row in getShape4Floor.
	 */
	int currShapeValue;

	/**
	 * Times of this tap and the previous one in milliseconds, compared in touch.
	 */
	long currTime, lastTime;
	MyColor myColor;
	RedCross redCross;
	WYRect headRect;
	List<Scene1Shape> shapeList;

	AwardLayer1 awardLayer;
	/**
	 * Timer ticks since the last touch on the head or a shape; sleep makes the panda daze when it
	 * reaches 13.
	 */
	int sleepTime = 0;
	/**
	 * Zero until the first getCurrShapeValue call and 1 afterwards, so only the first mat is
	 * chosen at random.
	 */
	int initShapeValue;
	Timer timer;

	/**
	 * happyCount and sadCount give a plain reaction to the first result of a streak and a stronger
	 * one to repeats; each outcome resets the other counter.
	 */
	int happyCount;
	int sadCount;
	int colorValues[];
	FirstPanda panda;
	Action headAction;
	
	/**
	 * Frame target: 1 is the back button, 2 the next button, and 3 to 6 point at shapeList index
	 * frameNum - 3.
	 */
	int frameNum = 1;
	Frame frame;
	/**
	 * Set by touch and touchResult, cleared two seconds later by canTouch; while it is set, moves
	 * of the frame onto shapes are refused.
	 */
	boolean isTouch = false;
	/**
	 * True from the start of a jump until its outcome animations finish; while true, touch picks
	 * no other shape.
	 */
	boolean isPlaying;
	/**
	 * Outcome of the last judged jump; after the panda's reaction ends, onStop makes a new mat
	 * only when it is true.
	 */
	boolean isRight;
	/**
	 * Count of correct matches, 1..8 after each hit; it also indexes the mat and filled-shape
	 * textures.
	 */
	int shapeIndex;
	/**
	 * Set by award; while it is true, key ignores every key.
	 */
	boolean isOver = false;
	
	Sprite hand;
	public Button next, last;
	public Button title;
	/**
	 * Last textures looked up; an index that matches no case leaves the previous value in place.
	 */
	Texture2D shape4floor = null;
	Texture2D mat4floor = null;

	/* ******************************************************************** */
	/* ******************************UI********************************** */
	/* ******************************************************************** */

	public FirstSceneLayer() {
		// The background is added first, so later children at the same z-order draw over it.
		addBackground();
		AudioManager.playBackgroundMusic(R.raw.shape_scene1);
		// hand is created before initGame, because showHand in initGame adds it.
		hand = Sprite.make(Textures.panda_hand);
		// initVar has to run before initGame, which uses myColor, shapeCreator and random.
		initVar();
		initButton();
		initGame();
		loopAsSleep();
		// The frame sits at z-order 11, above the award layer at 10. It starts on the back button,
		// which matches the initial frameNum of 1.
		addFrame();
	}
	
	public void key(KeyEvent event){
		if(!isOver){
			if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
				System.out.println("KEYCODE_DPAD_UP");
				switchBtns_up();
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
				System.out.println("KEYCODE_DPAD_DOWN");
				switchBtns_down();
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
				System.out.println("KEYCODE_DPAD_LEFT");
				switchBtns_left();
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
				System.out.println("KEYCODE_DPAD_RIGHT");
				switchBtns_right();
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT){
				System.out.println("KEYCODE_BUTTON_SELECT");
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START){
				System.out.println("KEYCODE_BUTTON_START");
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
				System.out.println("KEYCODE_DPAD_CENTER");
				// The centre key acts on whatever the frame is on; see touchResult.
				touchResult();
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
				System.out.println("KEYCODE_MENU");
			}
			else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				System.out.println("KEYCODE_BACK");
				goToLastScene(0);
			}
		}
	}
	
	/**
	 * Right toggles 1 -> 2 -> 1 between the buttons and steps 3 -> 4 -> 5 -> 6 across shapes. With
	 * three shapes left, frame 5 has no shape to its right, so the last branch sends it back to
	 * the first shape.
	 */
	public void switchBtns_right() {
		if(frameNum == 1){
			frameNum = 2;
			// Each move runs a 0.2 s scale and move together; the frame shrinks to 0.7 over a
			// button and grows to 1.3 over a shape.
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_next_x, btn_next_y).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 2){
			frameNum = 1;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x1, btn_last_y1).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 3 && shapeList.size() >= 2 && !isTouch){
			frameNum = 4;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(1).getPositionX() , shapeList.get(1).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 4 && shapeList.size() >= 3 && !isTouch){
			frameNum = 5;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(2).getPositionX() , shapeList.get(2).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 5 && shapeList.size() >= 4 && !isTouch){
			frameNum = 6;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(3).getPositionX() , shapeList.get(3).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(!isTouch){
			frameNum = 3;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX() , shapeList.get(0).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
	}

	/**
	 * Left toggles between the buttons just as right does. Across shapes it steps back one, and
	 * from the first shape it wraps to the last: with four shapes frameNum becomes 4 + 2 = 6.
	 */
	public void switchBtns_left() {
		if(frameNum == 1){
			frameNum = 2;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_next_x, btn_next_y).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 2){
			frameNum = 1;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x1, btn_last_y1).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 3 && shapeList.size() >= 2 && !isTouch){
			frameNum = shapeList.size() + 2;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(shapeList.size() - 1).getPositionX() , shapeList.get(shapeList.size() - 1).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 4 && shapeList.size() >= 1 && !isTouch){
			frameNum = 3;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX() , shapeList.get(0).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 5 && shapeList.size() >= 2 && !isTouch){
			frameNum = 4;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(1).getPositionX() , shapeList.get(1).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
		else if(frameNum == 6 && shapeList.size() >= 3 && !isTouch){
			frameNum = 5;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(2).getPositionX() , shapeList.get(2).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
	}

	/**
	 * Up from any shape lands on the next button; on a button it does nothing.
	 */
	public void switchBtns_up() {
		if(frameNum > 2){
			frameNum = 2;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_next_x, btn_next_y).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
	}

	public void switchBtns_down() {
		// Down from either button goes to the first shape, unless a recent touch has set isTouch.
		if(frameNum <= 2 && !isTouch){
			frameNum = 3;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX() , shapeList.get(0).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
		}
	}
	
	/**
	 * Acts on the framed target. Like a tap, it sets isTouch and has it cleared after 2 s.
	 */
	public void touchResult() {
		isTouch = true;
		scheduleOnce(new TargetSelector(this,
				"canTouch(float)", new Object[] { 0f }), 2.0F);
		// Leaves for the welcome scene; goToLastScene does not read its 1.0 argument.
		if(frameNum == 1){
			goToLastScene(1.0f);
		}
		else if(frameNum == 2){
			// Switches at once, without the touch shutdown and 2.1 s wait of toNextScene.
			goToNextScene(0);
		}
		else if(frameNum == 3 && shapeList.size() >= 1){
			frameNum = 2;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_next_x, btn_next_y).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
			touch(shapeList.get(0).getPositionX(), shapeList.get(0).getPositionY());
		}
		else if(frameNum == 4 && shapeList.size() >= 2){
			frameNum = 3;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX() , shapeList.get(0).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
			touch(shapeList.get(1).getPositionX(), shapeList.get(1).getPositionY());
		}
		else if(frameNum == 5 && shapeList.size() >= 3){
			frameNum = 4;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(1).getPositionX() , shapeList.get(1).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
			touch(shapeList.get(2).getPositionX(), shapeList.get(2).getPositionY());
		}
		else if(frameNum == 6 && shapeList.size() >= 4){
			frameNum = 5;
			IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 1.3f).autoRelease();
			IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(2).getPositionX() , shapeList.get(2).getPositionY()).autoRelease();
			Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
			frame.runAction(action);
			touch(shapeList.get(3).getPositionX(), shapeList.get(3).getPositionY());
		}
	}

	private void addBackground() {
		Sprite bg = (Sprite) Sprite.make(Textures.bg_scene_1).autoRelease();
		// Scaled by the layer's background factors and centred on the layer.
		bg.setScale(scale_bg_x, scale_bg_y);
		bg.setPosition(getWidth() / 2.0f, getHeight() / 2.0f);
		addChild(bg);
	}

	private void initVar() {
		shapeCreator = new ShapeCreator();
		myColor = new MyColor();
		random = new Random();
		// The award layer is added now at z-order 10; it does nothing until award calls start.
		awardLayer = new AwardLayer1(this);
		addChild(awardLayer, 10);
		// Tap area that wakes the panda in touch; with origin 20,200 and size 250 by 250, a tap at
		// (100, 300) falls inside.
		headRect = WYRect.make(20, 200, 250, 250);
		setTouchEnabled(true);
	}
	
	public void addFrame() {
		frame = new Frame(Textures.frame1, btn_last_x1, btn_last_y1);
		addChild(frame, 11);
	}
	
	private void initButton() {
		TargetSelector selector = new TargetSelector(this, "toNextScene(float)",
				new Object[] { 0F });
		// Next goes through the 2.1 s delay of toNextScene, while back calls goToLastScene
		// directly with 0.
		next = MyButton.make(Textures.btn_next, btn_next_x, btn_next_y, selector);
		addChild(next);
		
		selector = new TargetSelector(this, "goToLastScene(float)",
				new Object[] { 0F });
		last = MyButton.make(Textures.btn_last, btn_last_x1, btn_last_y1, selector);
		addChild(last);
	}

	private void initGame() {
		// The shapes and the mat both take their colours from this one colorValues array.
		colorValues = myColor.getColorValues();
		createPanda();
		createShapes(colorValues);
		createFloorMat(colorValues);
		showHand();
	}

	private void createPanda() {
		panda = FirstPanda.make();
		panda.setScale(scale_panda_x, scale_panda_y);
		addChild(panda);
	}

	/**
	 * 在屏幕上方创建图形
	 * 
	 * @param colorValues
	 */
	private void createShapes(int[] colorValues) {
		// Each shape i sits at shape_on_air_x plus i widths, so list order is left-to-right order
		// on screen.
		shapeList = shapeCreator.getShapes4Scene1(
				myColor.getShapeColor(colorValues), this);
		for (int i = 0; i < shapeList.size(); i++) {
			Scene1Shape shape = shapeList.get(i);
			shape.setPosition(shape_on_air_x + shape_on_air_width * i,
					shape_on_air_y);
			addChild(shape);
			shape.shineShape();
		}
	}

	/**
	 * 创建底板
	 * 
	 * @param colorValues
	 */
	private void createFloorMat(int[] colorValues) {
		// Each call moves currShapeValue on. Value 0 uses dd_4 and value 3 uses dd_1, so the
		// texture order is reversed; the value is always 0..3, so the default case never runs and
		// currFloorMat is always set.
		currShapeValue = getCurrShapeValue();
		switch (currShapeValue) {
		case 0:
			currFloorMat = (FloorMat) FloorMat.make(Textures.dd_4,
					myColor.getMatColor(colorValues),
					currShapeValue).autoRelease();
			break;

		case 1:
			currFloorMat = (FloorMat) FloorMat.make(Textures.dd_3,
					myColor.getMatColor(colorValues),
					currShapeValue).autoRelease();
			break;

		case 2:
			currFloorMat = (FloorMat) FloorMat.make(Textures.dd_2,
					myColor.getMatColor(colorValues),
					currShapeValue).autoRelease();
			break;

		case 3:
			currFloorMat = (FloorMat) FloorMat.make(Textures.dd_1,
					myColor.getMatColor(colorValues),
					currShapeValue).autoRelease();
			break;

		default:
			break;
		}
		currFloorMat.setPosition(xmao_mat_position_x,
				xmao_mat_position_y);
		addChild(currFloorMat);
	}

	/**
	 * Example: if the first nextInt(4) gives 2, later calls give 3, 0, 1, 2, so any four calls in
	 * a row produce each mat once.
	 */
	private int getCurrShapeValue() {
		// 第一次执行此方法，currShapeValue的值随机产生
		if (initShapeValue == 0) {
			currShapeValue = random.nextInt(4); // [0,4)
			initShapeValue++;
		}
		// 之后依次递增
		else {
			currShapeValue = (currShapeValue + 1) % 4;
		}
		return currShapeValue;
	}

	/**
	 * hand is added only once, under the tag flag_panda_hand at z-order 2; later calls just make
	 * it visible again.
	 */
	private void showHand() {
		if (getChild(flag_panda_hand) == null) {
			hand.setScale(1.0f, 1.0f);
			hand.setPosition(xmao_hand_x, xmao_hand_y);
			addChild(hand, 2, flag_panda_hand);
		}
		hand.setVisible(true);
	}

	private void hideHand() {
		if (getChild(flag_panda_hand) != null) {
			hand.setVisible(false);
		}
	}

	/**
	 * The timer runs on the shared Scheduler rather than on the layer, so clear has to unschedule
	 * it before the layer is left.
	 */
	private void loopAsSleep() {
		TargetSelector selector = new TargetSelector(this, "sleep(float)",
				new Float[] { 0f });
		timer = new Timer(selector, 1);
		Scheduler.getInstance().schedule(timer);
	}

	public void sleep(float t) {
		// The panda dazes after 13 ticks without a touch, unless it is already sleeping. sleepTime
		// then restarts at 0 and is raised to 1 on the same tick, so the next daze comes 12 ticks
		// later.
		if (sleepTime >= 13 && !panda.isSleeping()) {
			panda.daze();
			sleepTime = 0;
		}
		sleepTime++;
	}

	/**
	 * Removes every remaining shape and builds a fresh set from new colour values. The floor mat
	 * is not touched here; onStop makes the next one after the panda's reaction, using these new
	 * colours.
	 */
	private void next() {
		for (Scene1Shape shape : shapeList) {
			removeChild(shape, true);
		}
		shapeList = null;
		colorValues = myColor.getColorValues();
		createShapes(colorValues);
	}
	
	/**
	 * Runs after a matching jump. The frame goes back to the back button with frameNum 1, and the
	 * old mat and the matched shape are removed. A ShapeMat built from index's textures takes the
	 * mat's place and flies, and the end of the fly reaches onStop.
	 */
	private void doRightAction (int index) {
		frameNum = 1;
		IntervalAction scale = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
		IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x1, btn_last_y1).autoRelease();
		Spawn action = (Spawn) Spawn.make(scale, move).autoRelease();
		frame.runAction(action);
		
		isRight = true;
		// 使底板飞行
		AudioManager.playEffect(R.raw.sound_right);
		if(currFloorMat != null){
			removeChild(currFloorMat, true);
		}
		if(currShape != null) {
			// The shape leaves shapeList as well as the layer, so later frame moves and touch no
			// longer see it.
			shapeList.remove(currShape);
			removeChild(currShape, true);
			currShape = null;
		}
		shapeMat = new ShapeMat(getMat4Floor(index), getShape4Floor(index));
		shapeMat.setColors(
				myColor.getMatColor(colorValues),
				myColor.getShapeColor(colorValues));
		shapeMat.setPosition(xmao_mat_position_x,
				xmao_mat_position_y);
		addChild(shapeMat);
		shapeMat.fly(this, index);
	}
	
	private void doWrongAction () {
		// With isRight false, onStop makes no new mat. When the red cross's dismiss ends, onStop
		// removes the wrong shape.
		isRight = false;
		// 显示红叉
		AudioManager.playEffect(R.raw.sound_error);
		AudioManager.playEffect(R.raw.xmaosad);
		redCross = RedCross.make();
		addChild(redCross, 6);
		redCross.dismiss(this);
	}
	
	/**
	 * Picks the filled-mat picture: the row comes from currShapeValue (0..3) and the column from
	 * shapeIndex (1..8), so value 1 with index 2 gives x_2_1. It must run before createFloorMat
	 * moves currShapeValue on, as it does in doRightAction.
	 */
	private Texture2D getShape4Floor (int shapeIndex) {
		switch (currShapeValue) {
		case 0:
			switch (shapeIndex) {
			case 1:
				shape4floor = Textures.x_1_3;
				break;
			case 2:
				shape4floor = Textures.x_2_3;
				break;
			case 3:
				shape4floor = Textures.x_3_1;
				break;
			case 4:
				shape4floor = Textures.x_4_1;
				break;
			case 5:
				shape4floor = Textures.x_5_2;
				break;
			case 6:
				shape4floor = Textures.x_6_4;
				break;
			case 7:
				shape4floor = Textures.x_7_4;
				break;
			case 8:
				shape4floor = Textures.x_8_2;
				break;
			default:
				break;
			}
			break;
		case 1:
			switch (shapeIndex) {
			case 1:
				shape4floor = Textures.x_1_2;
				break;
			case 2:
				shape4floor = Textures.x_2_1;
				break;
			case 3:
				shape4floor = Textures.x_3_3;
				break;
			case 4:
				shape4floor = Textures.x_4_3;
				break;
			case 5:
				shape4floor = Textures.x_5_1;
				break;
			case 6:
				shape4floor = Textures.x_6_3;
				break;
			case 7:
				shape4floor = Textures.x_7_3;
				break;
			case 8:
				shape4floor = Textures.x_8_1;
				break;
			default:
				break;
			}
			break;
		case 2:
			switch (shapeIndex) {
			case 1:
				shape4floor = Textures.x_1_1;
				break;
			case 2:
				shape4floor = Textures.x_2_2;
				break;
			case 3:
				shape4floor = Textures.x_3_4;
				break;
			case 4:
				shape4floor = Textures.x_4_4;
				break;
			case 5:
				shape4floor = Textures.x_5_4;
				break;
			case 6:
				shape4floor = Textures.x_6_2;
				break;
			case 7:
				shape4floor = Textures.x_7_2;
				break;
			case 8:
				shape4floor = Textures.x_8_4;
				break;
			default:
				break;
			}
			break;
		case 3:
			switch (shapeIndex) {
			case 1:
				shape4floor = Textures.x_1_4;
				break;
			case 2:
				shape4floor = Textures.x_2_4;
				break;
			case 3:
				shape4floor = Textures.x_3_2;
				break;
			case 4:
				shape4floor = Textures.x_4_2;
				break;
			case 5:
				shape4floor = Textures.x_5_3;
				break;
			case 6:
				shape4floor = Textures.x_6_1;
				break;
			case 7:
				shape4floor = Textures.x_7_1;
				break;
			case 8:
				shape4floor = Textures.x_8_3;
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
		return shape4floor;
	}
	
	/**
	 * Mat texture by match count, 1..8 giving d_1 to d_8, regardless of the shape value.
	 */
	private Texture2D getMat4Floor (int matIndex) {
		switch (matIndex) {
		case 1:
			mat4floor = Textures.d_1;
			break;
		case 2:
			mat4floor = Textures.d_2;
			break;
		case 3:
			mat4floor = Textures.d_3;
			break;
		case 4:
			mat4floor = Textures.d_4;
			break;
		case 5:
			mat4floor = Textures.d_5;
			break;
		case 6:
			mat4floor = Textures.d_6;
			break;
		case 7:
			mat4floor = Textures.d_7;
			break;
		case 8:
			mat4floor = Textures.d_8;
			break;
		default:
			break;
		}
		return mat4floor;
	}
	
	/**
	 * Textures are unloaded and loaded again with the label and argument 1 before SecondSceneLayer
	 * is built. clear calls panda.wakeup(false) and stops the timer, and the scene changes with a
	 * 1 s fade through white.
	 */
	private void nextScene() {
		Label label = (Label) Label.make("").autoRelease();
		Textures.unload();
		Textures.load(label, 1);
		clear();
		Scheduler.getInstance().unschedule(timer);
		Scene s = Scene.make();
		s.addChild(new SecondSceneLayer());
		Director
				.getInstance()
				.replaceScene(
						(Scene) ColorFadeTransition.make(1.0f, s,
																new WYColor3B(255, 255, 255))
														.autoRelease());
	}

	/**
	 * Next-button handler. Input is shut off at once and the switch waits 2.1 s.
	 */
	public void toNextScene(float t) {
		AudioManager.playEffect(R.raw.touch);
		panda.stopAllActions(true);
		next.setTouchEnabled(false);
		last.setTouchEnabled(false);
		setTouchEnabled(false);
		panda.setTouchEnabled(false);
		scheduleOnce(new TargetSelector(this,
						"goToNextScene(float)", new Object[] { 0F }), 2.1F);
	}
	
	private void award() {
		// Setting isOver blocks all keys while the award runs.
		isOver = true;
		AudioManager.playEffect(R.raw.rewardsound);
		awardLayer.start();
	}

	/**
	 * head is made only once and is re-added on each call, so it sits above later children. Its 1
	 * s scale from 1 to 1.1 reports to onStop, which hides the head and shows the hand again.
	 */
	private void pandaExpression() {
		if (head == null) {
			head = Sprite.make(Textures.xmt);
			head.setPosition(xmao_position_x_scene1, xmao_position_y_scene1);
			head.setScale(1.0f, 1.0f);
			addChild(head);
		}
		if (head != null) {
			removeChild(head, false);
			head.setPosition(xmao_position_x_scene1, xmao_position_y_scene1);
			head.setScale(1.0f, 1.0f);
			addChild(head);
		}
		head.setVisible(true);
		headAction = ScaleTo.make(1f, 1f, 1f, 1.1f, 1.1f);
		headAction.setCallback(this);
		head.runAction(headAction);
	}

	private void hideHead() {
		if (head != null) {
			head.setVisible(false);
		}
	}

	/**
	 * Needed before leaving, since the timer on the shared Scheduler would otherwise keep calling
	 * sleep.
	 */
	private void clear() {
		panda.wakeup(false);
		if (timer != null) {
			Scheduler.getInstance().unschedule(timer);
		}
	}

	/* ******************************************************************** */
	/* *****************************监听事件******************************* */
	/* ******************************************************************** */

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// Android reports the touch in view coordinates; convertToGL turns them into the GL
		// coordinates that touch compares with headRect and the shapes.
		WYPoint point = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		touch(point.x, point.y);
		// touch blocks the frame's moves onto shapes; as after the centre key, they come back
		// two seconds later.
		scheduleOnce(new TargetSelector(this,
				"canTouch(float)", new Object[] { 0f }), 2.0F);

		return super.wyTouchesBegan(event);
	}

	/**
	 * Handles a finger tap and the centre key alike, in GL coordinates. Taps less than 300 ms
	 * after the previous one skip the head and the picking (a tap on the picked shape still starts
	 * the jump), and lastTime moves on every tap. The head wakes the panda. Otherwise the first
	 * shape hit is picked and brought forward. The same tap then starts the jump if it lies on the
	 * picked shape.
	 */
	public void touch(float tx, float ty) {
		isTouch = true;
		currTime = System.currentTimeMillis();
		// 300毫秒内的再次点击无效
		if (currTime - lastTime >= 300) {
			if (headRect.containsPoint(tx, ty)) {
				hideHand();
				pandaExpression();
				panda.wakeup(true);
				sleepTime = 0;
			}
			// 避免某个图形在执行动画期间还可以拖动
			else if (!isPlaying) {
				for (int i = 0; i < shapeList.size(); i++) {
					if (shapeList.get(i).hitTest(tx, ty)) {
						// Z-order 5 puts the picked shape above the other shapes and below the red
						// cross at 6.
						reorderChild(shapeList.get(i), 5);
						currShape = shapeList.get(i);
						currShape.playSounds();
						panda.wakeup(true);
						sleepTime = 0;
						break;
					}
				}
			}
		}
		lastTime = currTime;
		// With isPlaying set, a second jump cannot start while one is running.
		if (!isPlaying
				&& currShape != null
				&& currShape.hitTest(tx, ty)) {
			isPlaying = true;
			// Layer touch and both buttons stay off until onStop handles the outcome.
			setTouchEnabled(false);
			next.setEnabled(false);
			last.setEnabled(false);
			currShape.jump();
		}
	}

	/**
	 * Required by Action.Callback; nothing happens when an action starts.
	 */
	@Override
	public void onStart(int pointer) {

	}

	/**
	 * Runs for each action given this layer as its callback. The branches are tested in this
	 * order: jump, mat fly, red cross, head scale, panda reaction.
	 */
	@Override
	public void onStop(int pointer) {
		// The jump counts only once isDone is true; a jump that stopped without finishing is
		// ignored.
		if (currShape != null
				&& currShape.actionJump != null
				&& currShape.actionJump.getPointer() == pointer
				&& currShape.actionJump.isDone()) {
			// The jump is a match when the jumped shape and the mat carry the same shape value.
			if (currShape.shape == currFloorMat.shape) {
				shapeIndex ++;
				doRightAction(shapeIndex); 
				if (happyCount == 0) {
					panda.happy(this);
					happyCount++;
				} else {
					panda.veryHappy(this);
				}
				hideHand();
				hideHead();
				// A hit ends any sad streak, so the next miss gets the plain sad reaction.
				sadCount = 0;
			} else {
				doWrongAction();
				if (sadCount == 0) {
					panda.sad(this);
					sadCount++;
				} else {
					panda.verySad(this);
				}
				hideHead();
				happyCount = 0;
				// The buttons come back at once after a miss; layer touch waits until the panda's
				// reaction ends.
				next.setEnabled(true);
				last.setEnabled(true);
			}
		}
		else if (shapeMat != null
				&& shapeMat.flyAction != null
				&& shapeMat.flyAction.getPointer() == pointer) {
			// At 8 the eighth match has just flown. The buttons and touch stay off, the award
			// plays and the next scene follows 4 s later.
			if (shapeIndex >= 8) {
				next.setEnabled(false);
				last.setEnabled(false);
				setTouchEnabled(false);
				
				award();
				scheduleOnce(new TargetSelector(this, "goToNextScene(float)",
						new Object[] { 0F }), 4.0F);
			} else {
				next.setEnabled(true);
				last.setEnabled(true);
				// Otherwise a fresh set of shapes replaces the remaining ones.
				next();
			}
			currShape = null;
		}
		// 红叉消失
		else if (redCross != null && redCross.dismissAction != null
				&& redCross.dismissAction.getPointer() == pointer) {
			removeChild(redCross, true);
			// The wrongly chosen shape is removed only now, after the cross has gone.
			shapeList.remove(currShape);
			removeChild(currShape, true);
			isPlaying = false;
			currShape = null;
		}
		// 熊猫头的动画
		else if (headAction != null && headAction.getPointer() == pointer) {
			hideHead();
			showHand();
		}

		// 熊猫跳跃和抖动的时候，底板已经到位，精灵形象恢复
		else if ((panda.actionHappy != null && panda.actionHappy.getPointer() == pointer)
				|| (panda.actionSad != null && panda.actionSad.getPointer() == pointer)
				|| (panda.actionVeryHappy != null && panda.actionVeryHappy
						.getPointer() == pointer)
				|| (panda.actionVerySad != null && panda.actionVerySad
						.getPointer() == pointer)) {
			// After the last match only the texture is reset, and touch stays off for the award.
			if (shapeIndex >= 8) {
				panda.setTexture(Textures.nomal_1);
			}
			else {
				panda.setTexture(Textures.nomal_1);

				// A new mat comes only when a happy reaction ends after a correct match; sad
				// reactions keep the present mat.
				if (isRight
						&& (panda.actionHappy != null && panda.actionHappy
								.getPointer() == pointer)) {
					createFloorMat(colorValues);
				} else if (isRight
						&& panda.actionVeryHappy != null
						&& panda.actionVeryHappy.getPointer() == pointer) {
					createFloorMat(colorValues);
				}
				showHand();
				setTouchEnabled(true);
			}
			// isPlaying is cleared only here and after the red cross, which lets touch pick again.
			isPlaying = false;
		}
	}

	/**
	 * Scheduled by touchResult and by a finger's touch.
	 */
	public void canTouch(float t) {
		// Several calls can be pending at once, and the first to run clears the flag even if a
		// later touch set it again.
		isTouch = false;
	}
	
	public void goToNextScene(
			float argument) {
		// Clears the award lock, stops the music and builds the second scene.
		isOver = false;
		AudioManager.stopBackgroundMusic();
		nextScene();
	}
	
	/**
	 * Returns to the welcome scene. clear already unschedules the timer, so the second unschedule
	 * here changes nothing.
	 */
	public void goToLastScene(
			float argument) {
		AudioManager.playEffect(R.raw.touch);
		AudioManager.stopBackgroundMusic();
		// The buttons, the layer and the panda stop taking touches before the 1 s fade to
		// WelcomeSceneLayer.
		next.setTouchEnabled(false);
		last.setTouchEnabled(false);
		setTouchEnabled(false);
		panda.setTouchEnabled(false);
		clear();
		Scheduler.getInstance().unschedule(timer);
		Scene s = Scene.make();
		s.addChild(new WelcomeSceneLayer());
		Director
				.getInstance()
				.replaceScene(
						(Scene) ColorFadeTransition.make(1.0f, s,
																new WYColor3B(255, 255, 255))
														.autoRelease());
	}

	/**
	 * Required by Action.Callback; per-frame progress of actions is not used.
	 */
	@Override
	public void onUpdate(int pointer, float delta) {

	}
}
