/*
 * Panda sprite with a doze cycle and mood animations that share one sleeping flag and one
 * repeating timer. daze shows the first doze frame, runs the doze animation once with a snore and
 * a bang one unit later, then schedules playSleepSound on a timer with an interval of 3 to repeat
 * that cycle. stopSleepSound clears the flag and unschedules the timer; wakeup calls it first, so
 * each mood method ends the doze cycle before its own animation. With true, wakeup also stops all
 * running actions and restores nomal_1.
 */
package com.ralbetec.education.shape.alitv.sprite;

import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Scheduler;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.nodes.Timer;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.utils.TargetSelector;

/**
 * Panda sprite whose mood methods play a sound, wake it, and run a one-shot animation; the passed
 * layer receives the animation callbacks (except in happy1).
 */
public class FirstPanda extends BaseSprite {

	public static Texture2D xmao;

	Sprite xmaoScene2;
	Sprite xmaoMouth, xmaoball, xmaoZZZ;
	// 大熊猫第一个场景后的状态
	Animation animationHappy, animationSad, animationExpression;
	public Action actionHappy, actionSad;
	// 大熊猫第二个场景笑与哭的状态
	Animation animationVerySad, animationVeryHappy, animationDaze1, animationDaze2;
	public Action actionVerySad, actionVeryHappy;
	Action actionBall, actionHead;
	// 大熊猫打瞌睡的状态
	Animation animationZZZ;
	Action actionZZZ;
	Animate animateZZZ;

	float scale_mouth;
	float scale_ball;

	Sprite head;
	Thread soundThead;
	Timer timer;
	boolean isPlaying;
	boolean isSleeping;

	public static FirstPanda make() {
		return new FirstPanda(Textures.nomal_1);
	}

	/**
	 * The start position comes from the scene-one constants in Coord.
	 */
	public FirstPanda(Texture2D tex) {
		super(tex);
		setScale(1f, 1f);
		initSprite();
		setPosition(xmao_position_x_scene1, xmao_position_y_scene1);
	}

	public boolean isSleeping() {
		return isSleeping;
	}

	/**
	 * The head sprite is placed in the panda's local space, 5 left of centre and 180 below the top
	 * edge.
	 */
	private void initSprite() {
		head = Sprite.make(Textures.xmt);
		head.setScale(1f, 1f);
		head.scale(1);
		head.setPosition(getWidth() / 2-5, getHeight() - 180);
	}

	// 打瞌睡
	public void daze() {
		// The flag is set first so isSleeping reports true as soon as the doze begins.
		isSleeping = true;
		// Sets the first doze frame directly so it shows before the animate's first tick.
		setTexture(Textures.panda_z[0]);
		// The doze frames play once at 0.1 each; the timer below provides the repetition.
		animationZZZ = (Animation) new Animation(1, 0.1f, Textures.panda_z).autoRelease();
		actionZZZ = (Action) Animate.make(animationZZZ).autoRelease();
		runAction(actionZZZ);
		AudioManager.playEffect(R.raw.sleep_zzz);
		// The bang follows the snore by 1; the selector string must match sleep_zzz(float)
		// exactly.
		scheduleOnce(new TargetSelector(this, "sleep_zzz(float)", new Object[] {0f }), 1f);
		TargetSelector selector = new TargetSelector(this, "playSleepSound(float)",new Float[] { 0f });
		// The timer is kept in a field so stopSleepSound can unschedule it.
		timer = new Timer(selector, 3);
		Scheduler.getInstance().schedule(timer);
	}

	public void sleep_zzz(float arguments) {
		AudioManager.playEffect(R.raw.bang);
	}

	/**
	 * Only the flag and the repeating timer are affected; a doze animation already running
	 * continues unless wakeup(true) stops actions.
	 */
	public void stopSleepSound() {
		isSleeping = false;
		if (timer != null) {
			Scheduler.getInstance().unschedule(timer);
		}
	}

	/**
	 * One timer tick repeats the snore cycle from daze, without the texture reset or a new timer,
	 * and sets isSleeping again.
	 */
	public void playSleepSound(float f) {
		isSleeping = true;
		AudioManager.playEffect(R.raw.sleep_zzz);
		scheduleOnce(new TargetSelector(this, "sleep_zzz(float)", new Object[] {0f }), 1f);
		animationZZZ = (Animation) new Animation(1, 0.1f, Textures.panda_z).autoRelease();
		actionZZZ = (Action) Animate.make(animationZZZ).autoRelease();
		runAction(actionZZZ);
	}

	// 非常开心---笑得合不拢嘴
	public void veryHappy( FirstSceneLayer firstSceneLayer) {
		AudioManager.playEffect(R.raw.second_laugh);
		// wakeup(true) runs after the sound starts and before runAction, so it clears earlier
		// actions without stopping the new animation.
		wakeup(true);
		// Uses every S1_happy_2 frame at 0.3.
		animationVeryHappy = (Animation) new Animation(1, 0.3f, Textures.S1_happy_2).autoRelease();
		actionVeryHappy = (Animate) Animate.make(animationVeryHappy).autoRelease();
		// The layer is set as callback before the action runs, so it gets the start and stop
		// events.
		actionVeryHappy.setCallback(firstSceneLayer);
		runAction(actionVeryHappy);
	}

	// 开心
	public void happy(FirstSceneLayer firstSceneLayer) {
		AudioManager.playEffect(R.raw.first_laugh);
		wakeup(true);
		// All six happy frames are used, in order.
		animationHappy = (Animation) new Animation(1, 0.3f, Textures.S1_happy_1[0], Textures.S1_happy_1[1],
				Textures.S1_happy_1[2], Textures.S1_happy_1[3], Textures.S1_happy_1[4], Textures.S1_happy_1[5])
				.autoRelease();
		actionHappy = (Action) Animate.make(animationHappy).autoRelease();
		actionHappy.setCallback(firstSceneLayer);
		runAction(actionHappy);
	}

	// 开心---大熊猫拼
	public void happy1(FirstSceneLayer firstSceneLayer) {
		AudioManager.playEffect(R.raw.first_laugh);
		wakeup(true);
		// Same frames as happy, but no callback is set, so the layer is not told when this one
		// ends.
		animationHappy = (Animation) new Animation(1, 0.3f, Textures.S1_happy_1[0], Textures.S1_happy_1[1],
				Textures.S1_happy_1[2], Textures.S1_happy_1[3], Textures.S1_happy_1[4], Textures.S1_happy_1[5])
				.autoRelease();
		actionHappy = (Action) Animate.make(animationHappy).autoRelease();
		runAction(actionHappy);
	}

	// 伤心
	public void sad(FirstSceneLayer firstSceneLayer) {
		AudioManager.playEffect(R.raw.first_crying);
		wakeup(true);
		animationSad = (Animation) new Animation(1, 0.3f, Textures.sad_1_1).autoRelease();
		// The Animate is stored in the shared actionSad field, which the layer can compare against
		// in its callback.
		actionSad = (Animate) Animate.make(animationSad).autoRelease();
		actionSad.setCallback(firstSceneLayer);
		runAction(actionSad);
	}

	// 非常伤心---嚎啕大哭
	public void verySad(FirstSceneLayer firstSceneLayer) {
		AudioManager.playEffect(R.raw.second_cry);
		wakeup(true);
		// Frames play in the order 0, 1, 2, 1, 2, so the last two alternate before it stops.
		animationVerySad = (Animation) new Animation(1, 0.3f, Textures.sad_1_2[0], Textures.sad_1_2[1],
				Textures.sad_1_2[2], Textures.sad_1_2[1], Textures.sad_1_2[2]).autoRelease();
		actionVerySad = (Action) Animate.make(animationVerySad).autoRelease();
		actionVerySad.setCallback(firstSceneLayer);
		runAction(actionVerySad);
	}

	// 醒过来
	public void wakeup(boolean stopActions) {
		// The sleep timer is always cancelled; each overlay child is removed only if it was set.
		stopSleepSound();
		if (xmaoMouth != null) {
			removeChild(xmaoMouth, true);
		}
		if (xmaoball != null) {
			removeChild(xmaoball, true);
		}
		if (xmaoZZZ != null) {
			removeChild(xmaoZZZ, true);
		}
		// With false, running actions and the current texture stay as they are, and only the doze
		// timer and overlays are cleared.
		if (stopActions) {
			stopAllActions(true);
			setTexture(Textures.nomal_1);
		}
	}
}
