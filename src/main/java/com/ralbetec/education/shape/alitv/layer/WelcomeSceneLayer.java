/*
 * Builds the welcome screen: a background, a swinging play button, a highlight frame, a localized
 * title with a panda, and a settings button. The D-pad up and down keys move and reshape the frame
 * between the play button at (500,250) and the settings button, and isSetting records which one is
 * highlighted. The center key then opens either the settings scene or the game scene, and the
 * Director replaces the current scene in both cases. On the first construction it also derives a
 * background volume percentage from the shared sound values in CommonData.
 */
package com.ralbetec.education.shape.alitv.layer;

import android.view.KeyEvent;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.babybus.base.SYButton;
import com.ralbetec.babybus.base.SYLayer;
import com.ralbetec.babybus.base.Textures;
import com.ralbetec.education.shape.alitv.R;
import com.ralbetec.education.shape.alitv.common.CommonData;
import com.ralbetec.education.shape.alitv.sprite.WelcomeFrame;
import com.ralbetec.education.shape.alitv.sprite.wl_panada;
import com.wiyun.engine.actions.Action;
import com.wiyun.engine.actions.IntervalAction;
import com.wiyun.engine.actions.MoveTo;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.actions.RotateTo;
import com.wiyun.engine.actions.ScaleTo;
import com.wiyun.engine.actions.Sequence;
import com.wiyun.engine.actions.Spawn;
import com.wiyun.engine.nodes.Button;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.Scene;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;
import com.wiyun.engine.transitions.ColorFadeTransition;
import com.wiyun.engine.transitions.CrossFadeTransition;
import com.wiyun.engine.types.WYColor3B;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

public class WelcomeSceneLayer extends SYLayer {

    /**
     * The same sprite serves as all four states of the play button.
     */
    Sprite playSprite;

    /**
     * Highlight frame that the up and down keys move; it is added at z-order 11, above the
     * settings button at 10.
     */
    WelcomeFrame frame;

    SYButton setting;

    /**
     * Set true by DPAD_UP and false by DPAD_DOWN, and read by DPAD_CENTER; it starts false because
     * the frame starts over the play button.
     */
    boolean isSetting = false;

    /**
     * 是否第一次进来游戏，初始化背景音量
     */

    public WelcomeSceneLayer() {

        // isfirst is shared static state, so clearing it keeps a later return to this screen from
        // recomputing the volume.
        if (CommonData.isfirst) {

            CommonData.isfirst = false;

            // Scales the current volume to a 0–100 value by multiplying before dividing, e.g.
            // cunSound 6 and maxSound 15 give 600 / 15 = 40.
            CommonData.background = (CommonData.cunSound * 100) / CommonData.maxSound;

            System.out.println("CommonData.cunSound" + CommonData.cunSound);

            System.out.println("CommonData.background" + CommonData.background);

        }

        // The background is added first so that it sits beneath the later children that share the
        // default z-order.
        addBackground();

        addPlayButton();

        addFrame();

        addbase();

        // Called after most children are added; the layer itself draws nothing, only its children.
        setNoDraw(true);

        // The settings button is given z-order 10, so it draws above the default-z children but
        // below the frame.
        addSetting();

    }

    /**
     * Returns true for every key, so even the keys that are only logged are consumed; BACK is
     * handed to onBackButton.
     */
    @Override
    public boolean wyKeyDown(KeyEvent event) {
        if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_UP) {
            System.out.println("KEYCODE_DPAD_UP");
            switchBtns_up();
        } else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_DOWN) {
            System.out.println("KEYCODE_DPAD_DOWN");
            switchBtns_down();
        }

        else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_LEFT) {
            System.out.println("KEYCODE_DPAD_LEFT");
        }

        else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_RIGHT) {
            System.out.println("KEYCODE_DPAD_RIGHT");
        }

        else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BUTTON_SELECT) {
            System.out.println("KEYCODE_BUTTON_SELECT");
        }

        else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BUTTON_START) {
            System.out.println("KEYCODE_BUTTON_START");
        }

        else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_DPAD_CENTER) {
            System.out.println("KEYCODE_DPAD_CENTER");
            // Opens whichever target the frame currently highlights, as recorded by isSetting.
            if (isSetting) {
                addVoidControl(0);
            } else {
                PlayButton(0);
            }
        }

        else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_MENU) {
            System.out.println("KEYCODE_MENU");
        } else if (event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK) {
            System.out.println("KEYCODE_BACK");
            onBackButton();
        }
        return true;
    }

    public void addSetting() {

        // The selector string must match the name and float parameter of addVoidControl, and the
        // boxed 0f is passed as that argument.
        TargetSelector settingSelector = new TargetSelector(this, "addVoidControl(float)", new Object[]{(float) 0});
        setting = SYButton.make(Textures.setting,
                settingSelector,
                930,
                550);
        addChild(setting, 10);
    }

    //设置按钮
    public void addVoidControl(final float dt) {
        // Loads the settings textures before SettingLayer is constructed.
        Textures.loadSetting();
        Scene scene = Scene.make();
        scene.addChild(new SettingLayer());
        Director.getInstance().replaceScene(CrossFadeTransition.make_2(0, scene));
    }


    public void switchBtns_up() {
        isSetting = true;
        // Reads the frame's current scale and position as start values, so a press in
        // mid-animation continues from where the frame is; Spawn runs the 0.2 s shrink to 0.5 and
        // the move to the settings button together.
        IntervalAction sca = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 0.5f, 0.5f).autoRelease();
        IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), setting.getPositionX(), setting.getPositionY()).autoRelease();
        Spawn s = (Spawn) Spawn.make(sca, move).autoRelease();
        frame.runAction(s);
    }

    public void switchBtns_down() {
        isSetting = false;
        // Restores the scale of 1.3 × 0.8 and the position of 500,250 that addFrame and the play
        // button use.
        IntervalAction sca = (IntervalAction) ScaleTo.make(0.2f, frame.getScaleX(), frame.getScaleY(), 1.3f, 0.8f).autoRelease();
        IntervalAction move = (IntervalAction) MoveTo.make(0.2f, frame.getPositionX(), frame.getPositionY(), 500,
                250).autoRelease();
        Spawn s = (Spawn) Spawn.make(sca, move).autoRelease();
        frame.runAction(s);
    }

    private void addBackground() {
        /**
         * 背景
         */
        final Sprite sprite_bgw = (Sprite) Sprite.make(
                Texture2D.make("image/welcome/s1_bg.png")).autoRelease();
        sprite_bgw.setPosition(getWidth() / 2, getHeight() / 2);
        sprite_bgw.setScale(1.25f, 1.25f);
        this.addChild(sprite_bgw);
    }

    public void addPlayButton() {
        playSprite = (Sprite) (Sprite.make(Texture2D.make("image/welcome/play.png"))).autoRelease();
        // Pressing the button calls PlayButton(float) through the selector with 0.
        Button playBtn = Button.make(playSprite, playSprite, playSprite, playSprite, new TargetSelector(this, "PlayButton(float)", new Object[]{0.0f}));
        playBtn.setPosition(500, 250);
        this.addChild(playBtn);
        playBtn.setAnchor(0.5f, 0.5f);
        playBtn.setScale(1.25f, 1.25f);
        // Swings from −20° to 20° over 2 s and then back; RepeatForever makes this a 4 s cycle
        // that never ends.
        IntervalAction rotate1 = (IntervalAction) RotateTo.make(2, -20, 20).autoRelease();
        IntervalAction rotate2 = (IntervalAction) RotateTo.make(2, 20, -20).autoRelease();
        IntervalAction seq = (IntervalAction) Sequence.make(rotate1, rotate2).autoRelease();
        Action re = (Action) RepeatForever.make(seq).autoRelease();
        playBtn.runAction(re);
    }

    public void PlayButton(float dt) {
        AudioManager.playEffect(R.raw.touch);
        Scene scene = Scene.make();
        FirstSceneLayer sceneLayer = new FirstSceneLayer();
        scene.addChild(sceneLayer);
        // Builds a 1.5 s fade through white into the FirstSceneLayer scene.
        Scene colorFade = (Scene) (ColorFadeTransition.make(1.5f, scene, new WYColor3B(255, 255, 255)).autoRelease());
        Director.getInstance().replaceScene(colorFade);
    }

    public void addFrame() {
        // The frame starts over the play button with the same values that switchBtns_down
        // restores.
        frame = new WelcomeFrame(Textures.frame5,
                500,
                250);
        frame.setScale(1.3f, 0.8f);
        this.addChild(frame, 11);
    }

    /**
     * The title is chosen by LANGUAGE: "ja" gives title-ja, "zh" with country TW or HK gives
     * title-fan, any other "zh" gives title, and anything else gives title-en; each is placed at
     * 480,420 at 1.3× scale.
     */
    public void addbase() {
        if (LANGUAGE.equals("ja")) {
            Sprite titleLogo = (Sprite) Sprite.make(Texture2D.make("image/welcome/title-ja.png")).autoRelease();
            titleLogo.setPosition(480, 420);
            titleLogo.setScale(1.3f, 1.3f);
            this.addChild(titleLogo);
        } else if (LANGUAGE.equals("zh")) {
            // Calling equals on the literal means a null Const.country falls to the else branch
            // instead of throwing.
            if ("TW".equals(Const.country)||"HK".equals(Const.country)) {

                Sprite titleLogo = (Sprite) Sprite.make(Texture2D.make("image/welcome/title-fan.png")).autoRelease();
                titleLogo.setPosition(480, 420);
                titleLogo.setScale(1.3f, 1.3f);
                this.addChild(titleLogo);
            } else {

                Sprite titleLogo = (Sprite) Sprite.make(Texture2D.make("image/welcome/title.png")).autoRelease();
                titleLogo.setPosition(480, 420);
                titleLogo.setScale(1.3f, 1.3f);
                this.addChild(titleLogo);
            }
        } else {
            Sprite titleLogo = (Sprite) Sprite.make(Texture2D.make("image/welcome/title-en.png")).autoRelease();
            titleLogo.setPosition(480, 420);
            titleLogo.setScale(1.3f, 1.3f);
            this.addChild(titleLogo);
        }

        // The panda uses the 178×205 region taken from the texture origin.
        wl_panada _panada = new wl_panada(Texture2D.make("image/welcome/panda.png"), WYRect.make(0, 0, 178, 205));

        _panada.setPosition(200, 180);
        this.addChild(_panada);

    }

}
