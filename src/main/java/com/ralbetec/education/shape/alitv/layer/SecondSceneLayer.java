/*
 * Runs the second-scene sorting game: the box asks for one of four shapes, and the player picks
 * matching shapes from up to eight slots by tapping or with a remote D-pad cursor. A tap or the
 * centre key goes through touch(), which picks the shape under the point and, in the same call,
 * sends it jumping toward the box. The jump and the panda's reactions end in onStop(), which
 * removes right shapes, returns wrong ones and turns touch back on. frameNum, shapeList and the
 * two-by-four num grid together track the cursor and which slots still hold shapes, and every move
 * or removal must keep them in step. After four right placements the award layer shows and
 * nextLevel() rebuilds the round, while a one-second timer makes an idle panda daze and the back
 * button or Back key returns to the first scene.
 */
package com.ralbetec.education.shape.alitv.layer;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.common.BaseShape;
import com.ralbetec.education.shape.alitv.common.ShapeCreator;
import com.ralbetec.education.shape.alitv.particle.ParticleRotateFlower;
import com.ralbetec.education.shape.alitv.shape_2.FootBall;
import com.ralbetec.education.shape.alitv.shape_2.Sandwich;
import com.ralbetec.education.shape.alitv.shape_2.Scene2Shape;
import com.ralbetec.education.shape.alitv.sprite.Box;
import com.ralbetec.education.shape.alitv.sprite.Frame;
import com.ralbetec.education.shape.alitv.sprite.MyButton;
import com.ralbetec.education.shape.alitv.sprite.SecondPanda;
import com.ralbetec.education.shape.alitv.sprite.Title;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.JumpTo;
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
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYPoint;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;
import com.wiyun.engine.utils.Utilities;
import com.wiyun.engine.utils.ZwoptexManager;

import java.util.List;

/**
 *  第二个场景主游戏层
 */
public class SecondSceneLayer extends SYLayer implements Action.Callback{
	/**
	 * Set by initVar to the newest layer; get() returns it.
	 */
	static SecondSceneLayer instance;
	/**
	 * Particle burst over the box; it is created stopped and restarted on each right placement.
	 */
	ParticleSystem emitter;
	
	IntervalAction fade;
	IntervalAction rightJump;
	IntervalAction rightAction;
	IntervalAction wrongJump;
	IntervalAction wrongAction;
	
	Frame frame;
	/**
	 * True from checkShape until onStop handles the end of the jump; while it is set, touch()
	 * cannot submit and dragging is ignored.
	 */
	boolean isJump;
	boolean isLoop;
	long lastTime;
	long currTime;
	/**
	 * Title regions in the order circle, crescent, rectangle, triangle; nextLevel reuses them to
	 * retexture the title.
	 */
	WYRect[] titleRects;
	Action repDeat;
	/**
	 * Right placements still needed this round; it is reset to 4, and reaching 0 in onStop ends
	 * the round.
	 */
	int leftCount;
	Timer asleepTimer;
	Thread sleepThread;
	/**
	 * Seconds since the last shape hit; sleep() counts it up and touch() resets it.
	 */
	int sleepTime;
	int level;
	int randNum;
	/**
	 * Rounds started so far; getRandom draws a fresh random shape whenever this is a multiple of
	 * 4.
	 */
	int repeatNum;
	float x;
	float y;
	Scene2Shape baseShape;
	/**
	 * Shape currently picked, jumping or dragged; onStop and backToStart set it back to null when
	 * a pick ends.
	 */
	Scene2Shape movedShape;
	/**
	 * True while the award layer shows between rounds; key() ignores all input while it is set.
	 */
	boolean isover=false;
	FootBall football;
	Sandwich sandwich;
	Sprite sp;
	
	/**
	 * Locks the centre-key action for 1.5 s after each press, until canTouch clears it.
	 */
	boolean istouch=false;

	/**
	 * Calls sleep() once a second; backSceneOne and clears unschedule it before the scene is left.
	 */
	Timer timer;
	
	/**
	 * Cursor slot: 1 is the back button, and k from 2 up is shapeList index k-2, so valid values
	 * run from 1 to shapeList.size()+1.
	 */
	int frameNum = 1;
	/**
	 * Shapes still on screen, in slot order; right placements remove entries, so a list index and
	 * a slot id (numi) drift apart as the round goes on.
	 */
	List<Scene2Shape> shapeList;

	Box box;
	SecondPanda panda;
	Button btnLast;
	
	IntervalAction scaleBig;
	IntervalAction scaleSmall;
	IntervalAction rightScale;
	IntervalAction wrongScale;
	
	ShapeCreator shapeCreator;
	AwardLayer awardLayer;
	/**
	 * Shape the box asks for this round, set by getRandom.
	 */
	public Integer currShape;
	
	/**
	 * Counts consecutive wrong and right picks; a second pick of the same kind in a row switches
	 * the panda to the stronger reaction.
	 */
	private int sadCount = 0;
	private int happyCount = 0;
	
	/**
	 * currShape is drawn before makeBox and makeShapes, which both read it; the cursor frame is
	 * added last at z 11, above the award layer at z 10.
	 */
	public SecondSceneLayer() {
		Sprite bg = (Sprite) Sprite.make(Textures.bg_scene_2).autoRelease();
		bg.setScale(scale_bg_x, scale_bg_y);
		bg.setPosition(getWidth() / 2, getHeight() / 2);
		addChild(bg);
		
		AudioManager.playBackgroundMusic(R.raw.shape_scene2);
		
		
		// Shared actions reused for every pick: grow to 1.1 on selection, return to 1, and shrink
		// to 0.25 for a right jump or to 0.4 for a wrong one.
		scaleBig=ScaleTo.make(0.3f, 1f, 1.1f);
		scaleSmall=ScaleTo.make(0.3f, 1f, 1f);
		rightScale=ScaleTo.make(0.4f, 1f, 0.25f);
		wrongScale=ScaleTo.make(0.4f, 1f, 0.4f);
		
		setNoDraw(true);
		this.initVar();
		
		shapeCreator=new ShapeCreator();
		awardLayer=new AwardLayer(this);
		addChild(awardLayer, 10);
		
		currShape=getRandom();
		makeBox(currShape);
		makeShapes(currShape);
		createPanda();
		this.setTouchEnabled(true);	
		this.initButton();
		this.initParticle();
		this.loopAsSleep();	
		addFrame();
		
	}
	
	BaseShape[] baseShapeArray = {Sandwich.make(), Sandwich.make(),Sandwich.make(),Sandwich.make(),Sandwich.make()};
	
	
	/**
	 * Slot grid of two rows of four: slot id numi maps to row id/4 and column id%4, and 1 means
	 * the slot still holds a shape. onStop sets cells to 0 and nextLevel refills them.
	 */
	int[][] num = {{1,1,1,1},{1,1,1,1}};
	
	/**
	 * Maps remote keys to the on-screen cursor: the D-pad directions move it, D-pad center
	 * selects, Back returns to the first scene. All keys are ignored while isover is set, which is
	 * while the award layer is showing between rounds.
	 */
	public void key(KeyEvent event){
		if(!isover){
			if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
				System.out.println("KEYCODE_DPAD_UP");
				this.switchBtns_up();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
				System.out.println("KEYCODE_DPAD_DOWN");
				this.switchBtn_down();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
				System.out.println("KEYCODE_DPAD_LEFT");
				this.switchBtns_left();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT){
				System.out.println("KEYCODE_DPAD_RIGHT");
				this.switchBtns_right();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_SELECT){
				System.out.println("KEYCODE_BUTTON_SELECT");
				
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_BUTTON_START){
				System.out.println("KEYCODE_BUTTON_START");				
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER){
				System.out.println("KEYCODE_DPAD_CENTER");
				touchResult();
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_MENU){
				System.out.println("KEYCODE_MENU");
			}else if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
				System.out.println("KEYCODE_BACK");
				backSceneOne(0);
			}
		}
	}
	
	/**
	 * The cursor frame starts on the back button, which matches the initial frameNum of 1.
	 */
	public void addFrame(){
		frame = new Frame(Textures.frame1, btn_last_x, btn_last_y);
		addChild(frame, 11);
	}
	
	/**
	 * Moves the cursor one slot right. From frameNum k (1 to 8) it goes to shapeList index k-1 if
	 * that shape exists and sets frameNum to k+1; otherwise it wraps back to the back button at
	 * scale 0.7. With 3 shapes, frameNum 4 fails the size check (3 >= 4) and returns to 1. Each
	 * branch animates scale and position together over 0.2 s, starting from the frame's current
	 * values.
	 */
	public void switchBtns_right(){
		if(frameNum == 1 && shapeList.size() >= 1){
			frameNum += 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX(), shapeList.get(0).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 2&& shapeList.size() >= 2){
			frameNum += 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(1).getPositionX(), shapeList.get(1).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
			
		}else if(frameNum == 3&& shapeList.size() >= 3){
			frameNum += 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(2).getPositionX(), shapeList.get(2).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 4&& shapeList.size() >= 4){
			frameNum += 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(3).getPositionX(), shapeList.get(3).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 5&& shapeList.size() >= 5){
			frameNum += 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(4).getPositionX(), shapeList.get(4).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}
		else if(frameNum == 6&& shapeList.size() >= 6){
			frameNum += 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(5).getPositionX(), shapeList.get(5).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}
		else if(frameNum == 7&& shapeList.size() >= 7){
			frameNum += 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(6).getPositionX(), shapeList.get(6).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}
		else if(frameNum == 8 && shapeList.size() >= 8){
			frameNum += 1;		
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(7).getPositionX(), shapeList.get(7).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}
		else{
			frameNum = 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x, btn_last_y).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}
	}
	
	/**
	 * Moves the cursor one slot left. From the back button it wraps to the last shape (frameNum =
	 * size+1), from frameNum 2 it returns to the button, and from k it moves to index k-3. With 5
	 * shapes, Left on the button gives frameNum 6 and index 4.
	 */
	public void switchBtns_left(){
		if(frameNum == 1){
			frameNum = shapeList.size()+1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(shapeList.size()-1).getPositionX(), shapeList.get(shapeList.size()-1).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 2){
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x, btn_last_y).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
			
		}else if(frameNum == 3&& shapeList.size() >= 1){
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX(), shapeList.get(0).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 4&& shapeList.size() >= 2){
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(1).getPositionX(), shapeList.get(1).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 5&& shapeList.size() >= 3){
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(2).getPositionX(), shapeList.get(2).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 6&& shapeList.size() >= 4){
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(3).getPositionX(), shapeList.get(3).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 7&& shapeList.size() >= 5){
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(4).getPositionX(), shapeList.get(4).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}else if(frameNum == 8&& shapeList.size() >= 6){
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(5).getPositionX(), shapeList.get(5).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}
		else{
			// With frameNum 9, the eighth shape, this steps back to index 6.
			frameNum -= 1;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(6).getPositionX(), shapeList.get(6).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);
		}
	}
	
	/**
	 * Moves from a bottom-row shape to the shape in the same column of the top row, or from a
	 * top-row shape to the back button. Nothing happens on the button, or when the top-row cell
	 * above is empty.
	 */
	public void switchBtns_up(){
		int row;
		int col;
		if(frameNum > 1)
		{
			int id = shapeList.get(frameNum-2).numi;
			row = id/4;
			col = id%4;
			if(row == 0)
			{
				frameNum = 1;
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x, btn_last_y).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}
			else
			{
				// The list index of the top-row target is the number of top-row shapes still
				// present to its left, because shapeList keeps slot order. Example: slots 0 and 1
				// are emptied and the cursor is on slot 7 (row 1, column 3); fa = 0+0+1 = 1, so
				// frameNum becomes 3, which is list index 1, slot 3.
				row = 0;
				int fa = 0;
				if(num[row][col] == 1){
					for(int i=0; i<col; i++){
						fa += num[0][i];
					}
					frameNum = fa+2;
					IntervalAction fa1 = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
		    		// Only y changes: x is kept from the frame's current position, and y comes
		    		// from sprit_coord_y[0], the top row.
		    		IntervalAction ma1 = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), frame.getPositionX(), sprit_coord_y[row]*1).autoRelease();
		    		Spawn spawn1 = (Spawn) Spawn.make(fa1,ma1).autoRelease();
		    		frame.runAction(spawn1);
				}

			}
		}
	}

	/**
	 * Moves from the back button to the first shape, or from a top-row shape to the bottom-row
	 * shape in the same column when that cell is filled. On the bottom row it does nothing.
	 */
	public void switchBtn_down(){
		int row;
		int col;
		/** 如果初始状态，点向下，光标顺序到第一个图形*/
		if(frameNum == 1){
			frameNum = 2;
			IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX(), shapeList.get(0).getPositionY()).autoRelease();
    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
    		frame.runAction(spawn);			
		}
		else if(frameNum > 1){
			int id = shapeList.get(frameNum-2).numi;
			row = id/4;
			col = id%4;
			if(row == 0)
			{
				row = 1;
				// The bottom-row target's list index is every top-row shape still present plus the
				// bottom-row shapes to its left. Example: the top row is full, bottom column 0 is
				// emptied, and column 2 is the target; fa = 4 + 0 + 1 = 5, so frameNum is 7, list
				// index 5.
				int fa = 0;
				if(num[row][col] == 1){
					for(int i=0; i<4; i++){
						fa += num[0][i];
					}
					for(int j=0; j<col; j++){
						fa += num[row][j];
					}
					frameNum = fa+2;
					System.out.println(frameNum);
					IntervalAction fa1 = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
		    		// sprit_coord_y[5] is the y of a bottom-row slot; x is kept from the frame's
		    		// current position.
		    		IntervalAction ma1 = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), frame.getPositionX(), sprit_coord_y[5]*1).autoRelease();
		    		Spawn spawn1 = (Spawn) Spawn.make(fa1,ma1).autoRelease();
		    		frame.runAction(spawn1);
				}

			}
		}
		
	}
	
	/**
	 * Acts on the cursor slot for the centre key. On the back button it leaves the scene. On a
	 * shape it fakes a tap at that shape's position through touch(), which picks and submits the
	 * shape at once. istouch blocks repeat presses until canTouch runs 1.5 s later.
	 */
	public void touchResult(){
		if(!istouch){
			istouch=true;
			scheduleOnce(new TargetSelector(this, "canTouch(float)", new Object[]{0f}), 1.5f);
			if(frameNum == 1){
				backSceneOne(0);
			}
			else if(frameNum == 2 && shapeList.size() >= 1){
				// frameNum drops and the cursor moves to the previous slot before the jump's
				// result is known. A right pick removes this shape and leaves the cursor on the
				// same neighbour, so onStop shifts it no further; after a wrong pick the shape
				// returns but the cursor stays one slot back. From frameNum 2 the previous slot is
				// the back button.
				frameNum -= 1;
				touch(shapeList.get(0).getPositionX(), shapeList.get(0).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x, btn_last_y).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
	    		
			}
			else if(frameNum == 3&& shapeList.size() >= 2){
				frameNum -= 1;
				touch(shapeList.get(1).getPositionX(), shapeList.get(1).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(0).getPositionX(), shapeList.get(0).getPositionY()).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}else if(frameNum == 4&& shapeList.size() >= 3){
				frameNum -= 1;
				touch(shapeList.get(2).getPositionX(), shapeList.get(2).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(1).getPositionX(), shapeList.get(1).getPositionY()).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}else if(frameNum == 5&& shapeList.size() >= 4){
				frameNum -= 1;
				touch(shapeList.get(3).getPositionX(), shapeList.get(3).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(2).getPositionX(), shapeList.get(2).getPositionY()).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}else if(frameNum == 6&& shapeList.size() >= 5){
				frameNum -= 1;
				touch(shapeList.get(4).getPositionX(), shapeList.get(4).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(3).getPositionX(), shapeList.get(3).getPositionY()).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}
			else if(frameNum == 7&& shapeList.size() >= 6){
				frameNum -= 1;
				touch(shapeList.get(5).getPositionX(), shapeList.get(5).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(4).getPositionX(), shapeList.get(4).getPositionY()).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}
			else if(frameNum == 8&& shapeList.size() >= 7){
				frameNum -= 1;
				touch(shapeList.get(6).getPositionX(), shapeList.get(6).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(5).getPositionX(), shapeList.get(5).getPositionY()).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}else if(frameNum == 9 && shapeList.size() >= 8){
				frameNum -= 1;
				touch(shapeList.get(7).getPositionX(), shapeList.get(7).getPositionY());
				IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1, 1).autoRelease();
	    		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), shapeList.get(6).getPositionX(), shapeList.get(6).getPositionY()).autoRelease();
	    		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
	    		frame.runAction(spawn);
			}
			
		}
	}
	
	/**
	 * Created once, 1 s after the layer starts, by addBox; nextLevel only swaps its texture
	 * region.
	 */
	public Title title = null;
	/**
	 * Picks the title sprite region for the current shape, using the traditional-Chinese atlas for
	 * zh-TW and zh-HK. The rect order follows the name array, so currShape 0 to 3 indexes circle,
	 * cresent, rectangle and triangle. Any other value leaves title null, and the setPosition call
	 * would then fail.
	 */
	public void addTitleButtonSprite(){
		Texture2D tex = Textures.title;
		
		//获取标题的框
		if("zh".equals(Const.LANGUAGE) && ("TW".equals(Const.country) || "HK".equals(Const.country))){
			titleRects=getWYRects("image/title-fan.plist", tex, new String[]{"circle.png",
			"cresent.png","rectangle.png","triangle.png" });
		}else {
			titleRects=getWYRects("image/title.plist", tex, new String[]{"circle.png",
			"cresent.png","rectangle.png","triangle.png" });
		}
		if(currShape == shape_circle)
			title = new Title(this, tex, titleRects[0]);
		else if(currShape == shape_crescent)
			title = new Title(this, tex, titleRects[1]);
		else if(currShape == shape_rectangle)
			title = new Title(this, tex, titleRects[2]);
		else if(currShape == shape_triangle)
			title = new Title(this, tex, titleRects[3]);
		// Fixed scene position, drawn at z 20 above the award layer and the cursor.
		title.setPosition(812.5f, 375);
		title.setScale(0.9f, 0.9f);
		addChild(title, 20);
	}
	
	/**
	 * 解析plist得到相应的frameName的矩形区域
	 */
	public WYRect[] getWYRects(String plistPath, Texture2D bigImage,
			String[] frameName) {
		// Returns null for a null or empty name list; otherwise it returns one rect per name, in
		// the same order.
		if (frameName != null && frameName.length > 0) {
			// The sheet is registered under the key temp only long enough to read the frame rects,
			// then removed, so each call starts from a fresh registration.
			ZwoptexManager.addZwoptex("temp", plistPath, false, bigImage);
			WYRect rects[] = new WYRect[frameName.length];
			for (int i = 0; i < frameName.length; i++) {
				rects[i] = ZwoptexManager.getFrameRect(frameName[i]);
			}
			ZwoptexManager.removeZwoptex("temp");
			return rects;
		}
		return null;
	}
	
	
	/**
	 * 初始化按钮
	 */
	private void initButton(){
		// The back button reaches backSceneOne(0), as the Back key and the centre key on frameNum
		// 1 also do.
		TargetSelector tsLast = new TargetSelector(
				this,
				"backSceneOne(float)",
				new Object[] { 0f });
		btnLast=MyButton.make(Textures.btn_last, btn_last_x, btn_last_y, tsLast);
		addChild(btnLast);
	}
	
	// init Var
	private void initVar() {
		leftCount = 4;
		instance = this;
	}

    private void initParticle(){
    	emitter = (ParticleSystem) ParticleRotateFlower.make().autoRelease();
		addChild(emitter);
		// Placed just above the box and stopped at once, so it only plays when onStop calls
		// resetSystem after a right jump.
		emitter.setPosition(box_x+15, box_y+32);
		emitter.stopSystem();
		
	}
	private void loopAsSleep(){
		// Repeats every second until backSceneOne or clears unschedules it.
		TargetSelector ts = new TargetSelector(this,"sleep(float)",new Float[]{0f});
		timer = new Timer(ts,1f);
		Scheduler.getInstance().schedule(timer);
	}
	/**
	 * Counts idle seconds. The check runs before the increment, so the panda dazes on the tick
	 * where the count has reached 13, about 14 s after the last hit, and the count then restarts
	 * at 1. While the panda sleeps the count keeps growing, so the panda dazes again on the first
	 * tick that finds it awake.
	 */
	public void sleep(float t){
		if(sleepTime >= 13 && !panda.isSleeping()){			
			panda.daze();
			sleepTime = 0;
		}
		sleepTime += 1;
	}
	/**
	 * The box's sounds and the title are delayed by 1 s through addBox.
	 */
	private void makeBox(int shape){
		box = Box.make_2(Textures.box);
		box.setShape(shape);
		box.setPosition(box_x, box_y);
		addChild(box);
		scheduleOnce(new TargetSelector(this,"addBox(float)",new Object[]{0f}), 1.0f);
	}
	
	public void addBox(float argument){
		box.playSounds();
		addTitleButtonSprite();
	}
	/**
	 * Every fourth round starts from a random shape, and the next three rounds step through the
	 * others in order, wrapping at 4. Example: a draw of 2 gives rounds of 2, 3, 0 and 1, then a
	 * new draw. It writes currShape itself as well as returning it.
	 */
	private Integer getRandom(){
		if(repeatNum%4 == 0){
			currShape = Utilities.rand(4);	
		}else{
			currShape = (currShape + 1) % 4;
		}
		repeatNum += 1;
		return currShape;
	}
	/**
	 * Resets everything a round depends on: all grid cells filled, the cursor back on the button,
	 * old shapes removed, a new shape drawn and laid out, four right placements required, input
	 * and the back button re-enabled, and the title retextured. goToNextLevel calls it 4.5 s after
	 * the last right placement.
	 */
	private void nextLevel(){
		for(int i=0; i<2; i++)
		{
			for(int j=0; j<4; j++)
			{
				num[i][j] = 1;
			}
		}
		frameNum = 1;
		IntervalAction fa = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.7f, 0.7f).autoRelease();
		IntervalAction ma = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), btn_last_x, btn_last_y).autoRelease();
		Spawn spawn = (Spawn) Spawn.make(fa,ma).autoRelease();
		frame.runAction(spawn);
		for(Scene2Shape s : shapeList){
			if(s != null){
				this.removeChild(s, true);
			}
		}
		shapeList = null;
		currShape = getRandom();
		box.setShape(currShape);
		makeShapes(currShape);
		
		leftCount = 4;
		this.setTouchEnabled(true);
		btnLast.setEnabled(true);
		if(currShape == shape_circle)
			title.setTextureRect(titleRects[0]);
		else if(currShape == shape_crescent)
			title.setTextureRect(titleRects[1]);
		else if(currShape == shape_rectangle)
			title.setTextureRect(titleRects[2]);
		else if(currShape == shape_triangle)
			title.setTextureRect(titleRects[3]);
		
	}
	/**
	 * Leaves for the first scene: it stops the music, reloads textures, clears this layer's shapes
	 * and timer, and replaces the scene under a 1 s white fade. The float argument is unused; the
	 * signature matches the backSceneOne(float) selector.
	 */
	public void backSceneOne(float t){
		AudioManager.playEffect(R.raw.touch);
		AudioManager.stopBackgroundMusic();
		Label l = (Label) Label.make("").autoRelease();
		Textures.unload();
		Textures.load(l, 0);
		clears();
		AudioManager.playEffect(R.raw.change);
		Scheduler.getInstance().unschedule(timer);
		Scene scene = Scene.make();
		scene.addChild(new FirstSceneLayer());
		Director.getInstance().replaceScene(
				(Scene) ColorFadeTransition.make(1f, scene, new WYColor3B(255, 255, 255)).autoRelease());
	}
	
	private void createPanda(){
		panda = SecondPanda.make(Textures.panda_nomal);
		panda.setPosition(panda_x, panda_y);
		panda.setScale(scale_panda_x, scale_panda_y);
		addChild(panda);
	}
	
	/**
	 * Lays out the creator's shapes in slot order. Shape i sits at sprit_coord_x[i],
	 * sprit_coord_y[i], keeps that spot for backToStart, and gets numi = i, which the num grid and
	 * the cursor code read as its slot id. Shapes that match currShape shine. A null or empty list
	 * adds nothing.
	 */
	private void makeShapes(int randNum){
		shapeList = shapeCreator.getShapes(randNum);
		if(shapeList != null && shapeList.size() >0){
			for(int i= 0; i< shapeList.size(); i++){
				Scene2Shape s = shapeList.get(i);
				s.setPosition(sprit_coord_x[i]*1, sprit_coord_y[i]*1);
				s.setStartPosition(sprit_coord_x[i]*1, sprit_coord_y[i]*1);
				s.setScale(1);
				addChild(s);
				s.setNumi(i);
		    	if(currShape == s.shape){
		    		s.shineShape();
		    	}
						
			}
		}else{
			return;
		}
	}
	private void scaleToBig(){
		movedShape.runAction(scaleBig);
	}
	
	private void scaleToSmall(){
		movedShape.runAction(scaleSmall);
	}
	
	/**
	 * Sends a right pick to the box: a 0.3 s single jump of height 150 to a point 10 right of and
	 * 40 above the box position, combined with the shrink to 0.25. Setting the callback makes
	 * onStop run when the spawn ends, and rightAction's pointer identifies it there.
	 */
	private void rightJump2Box(){
		rightJump = JumpTo.make(0.3f, movedShape.getPositionX()
				, movedShape.getPositionY(), box_x + 10, box_y + 40, 150, 1);
		rightAction = Spawn.make(rightScale,rightJump);
		rightAction.setCallback(this);
		movedShape.runAction(rightAction);
	}
	/**
	 * Same jump as a right pick but shrinking only to 0.4; onStop then sends the shape back to its
	 * slot.
	 */
	private void wrongJump2Box(){
		wrongJump = JumpTo.make(0.3f, movedShape.getPositionX()
				, movedShape.getPositionY(), box_x + 10, box_y + 40, 150, 1);
		wrongAction = Spawn.make(wrongScale,wrongJump);
		wrongAction.setCallback(this);
		movedShape.runAction(wrongAction);	
	}
	
	/**
	 * Snaps the shape back to its slot at once and restores scale 1; clearing movedShape ends the
	 * pick.
	 */
	private void backToStart(){
		movedShape.setPosition(movedShape.getStartX(), movedShape.getStartY());
		scaleToSmall();
		movedShape = null;
	}

	/**
	 * isJump is set before the jump, so touch() and dragging ignore the shape until onStop clears
	 * it. Only a right pick plays its sound here; the error sound waits until the wrong jump
	 * lands.
	 */
	private void checkShape(){
		isJump = true;
		if(movedShape.shape == box.getShape()){
			rightJump2Box();
			AudioManager.playEffect(R.raw.sound_right);
		}else{
			wrongJump2Box();
		}
	}
	
	/**
	 * Wakes the panda, stops the idle timer and detaches the shapes. It is used before leaving the
	 * scene.
	 */
	private void clears(){
		panda.wakeup();
		if(timer != null){
			Scheduler.getInstance().unschedule(timer);
		}
		if(shapeList != null && shapeList.size() > 0){
			for(int i = 0; i < shapeList.size(); i++){
				this.removeChild(shapeList.get(i), true);
			}
			shapeList.clear();
			
		}
	}

	@Override
	public boolean wyTouchesBegan(MotionEvent event) {
		// The screen point is converted to the engine's GL coordinates before hit testing.
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		currTime = System.currentTimeMillis();
		touch(p.x, p.y);	
		return super.wyTouchesBegan(event);
	}
	
	/**
	 * Serves both real taps and the centre key. The first shape containing the point becomes
	 * movedShape, is raised to z 10 and grows, and the idle count resets. If no jump is running
	 * and the point still lies on movedShape, the same call turns touch off and submits the shape,
	 * so one tap both picks and checks it.
	 */
	public void touch(float t_x, float t_y){
		if(shapeList != null){
			for(int i =0; i<shapeList.size(); i++){
				Scene2Shape s = shapeList.get(i);
				if(s != null){
					if(s.hitTest(t_x, t_y)){
						sleepTime = 0;
						panda.reNormal();
						panda.wakeup();
						s.playSounds();
						movedShape = s;
						reorderChild(movedShape, 10);
						scaleToBig();
						break;
				    }	
			    }	
		    }
	    }
		if(movedShape !=null && !isJump){
			if(movedShape.hitTest(t_x, t_y)){
				this.setTouchEnabled(false);
				checkShape();
			}
			panda.wakeup();
		}
	}
	
	
	@Override
	public boolean wyTouchesMoved(MotionEvent event) {
		WYPoint p = Director.getInstance().convertToGL(event.getX(),
				event.getY());
		x= p.x;
		y = p.y;
		// Drags movedShape with the finger only while it is set and no jump is running.
		if(movedShape != null && !isJump){
			movedShape.setPosition(x, y);
		}
 
		return super.wyTouchesMoved(event);
	}

	@Override
	public boolean wyTouchesEnded(MotionEvent event) {
		return super.wyTouchesEnded(event);
		
	}

	/**
	 * Action.Callback also requires onStart and onUpdate; this layer acts only when actions stop.
	 */
	@Override
	public void onStart(int pointer) {	
	}

	/**
	 * The engine calls this when an action with this layer as its callback stops. The pointer is
	 * matched against each known action, and isDone confirms it finished. Right and wrong jumps
	 * end a pick, and the four panda reaction branches turn touch back on.
	 */
	@Override
	public void onStop(int pointer) {
		if(rightAction != null && pointer == rightAction.getPointer() && rightAction.isDone()){
			leftCount--;
			if(shapeList != null){
				movedShape.stopShine();
				if(emitter != null){
					emitter.stopSystem();
				}	
				// Stopping and then resetting the emitter restarts its burst over the box.
				emitter.resetSystem();
				int id = movedShape.numi;
				int row = id/4;
				int col = id%4;
				// Marking the slot empty lets the up and down moves skip it and count list indices
				// correctly.
				num[row][col] = 0;
				// A tapped shape at or before the cursor shifts the cursor's index down by one,
				// as the centre key does before its tap.
				if(shapeList.indexOf(movedShape) <= frameNum-2){
					frameNum -= 1;
				}
				this.removeChild(movedShape, true);
				shapeList.remove(movedShape);					
				movedShape=null;
				// A right pick just after another right pick gets the stronger reaction, and any
				// right pick ends the sad streak.
				if(happyCount >= 1){
					panda.veryHappy(this);
				}else{
					panda.happy(this);
				}
				sadCount = 0;
				happyCount += 1;
				if(leftCount == 0){
					// Touch stays off and the back button is disabled; the award layer appears
					// after 1 s and the next round starts at 4.5 s.
					btnLast.setEnabled(false);
					setTouchEnabled(false);
					scheduleOnce(new TargetSelector(this,"addAwardLayer(float)", new Object[]{0f}), 1.0f);
					scheduleOnce(new TargetSelector(this,"goToNextLevel(float)", new Object[]{0f}), 4.5f);
				}
								
			}
			isJump = false;
		}else if(wrongAction != null && wrongAction.getPointer() == pointer && wrongAction.isDone()){
			// Wrong pick: error sounds, a box shake and a sad reaction that grows stronger on a
			// second wrong pick in a row, then the shape returns to its slot.
			AudioManager.playEffect(R.raw.sound_error);
			AudioManager.playEffect(R.raw.xmaosad);
			box.shake();
			if(sadCount >= 1){
				panda.verySad(this);
			}else{
				panda.sad(this);
			}
			sadCount += 1;
			happyCount = 0;
			backToStart();
			isJump = false;
		}
		else if(panda.actionVeryHappy != null && panda.actionVeryHappy.getPointer() ==pointer
				&& panda.actionVeryHappy.isDone()){
			// After a right pick, touch comes back only when the panda's reaction ends, and not at
			// all on the round's last pick, where nextLevel turns it on again.
			if(leftCount != 0){
				this.setTouchEnabled(true);
			}
			panda.setTexture(Textures.panda_nomal);
		}
		else if(panda.actionHappy != null && panda.actionHappy.getPointer() ==pointer && panda.actionHappy.isDone()){
			if(leftCount != 0){
				this.setTouchEnabled(true);
			}
			panda.setTexture(Textures.panda_nomal);
		}
		else if(panda.actionSad != null && panda.actionSad.getPointer() ==pointer && panda.actionSad.isDone()){
			// Sad reactions always turn touch back on, since a wrong pick never ends a round.
			this.setTouchEnabled(true);
			panda.setTexture(Textures.panda_nomal);
		}
		else if(panda.actionVerySad != null && panda.actionVerySad.getPointer() ==pointer
				&& panda.actionVerySad.isDone()){
			this.setTouchEnabled(true);

			panda.setTexture(Textures.panda_nomal);
		}
		
	}
	
	
	/**
	 * Ends the centre-key lockout started in touchResult.
	 */
	public void canTouch(float t){
		istouch = false;
	}
	/**
	 * 添加过关界面
	 */
	public void addAwardLayer(float argument){
		if(emitter != null)
		{
			emitter.stopSystem();
		}
		// Setting isover makes key() ignore input until goToNextLevel clears it about 3.5 s later.
		isover=true;
		awardLayer.start();	
		AudioManager.playEffect(R.raw.rewardsound);
		AudioManager.playEffect(R.raw.clappingsound);
		
	}
	
	/**
	 * Returns the layer last built, as stored by initVar.
	 */
	public static SecondSceneLayer get() {
		return instance;
	}
	/**
	 * Runs 4.5 s after the final right pick and plays the box's sounds again, as addBox did when
	 * the layer started.
	 */
	public void goToNextLevel(float argument){
		nextLevel();
		isover=false;
		box.playSounds();
	}
	@Override
	public void onUpdate(int pointer, float delta) {
	}
	
	
}
