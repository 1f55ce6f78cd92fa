/*
 * Abstract base for shape sprites: subclasses supply the textures and the shine and stop-shine
 * behaviour, while this class keeps an integer shape code and a remembered start position.
 * playSounds compares the code with the Const shape constants and plays the matching effect; a
 * code that matches none of the four plays nothing.
 */
package com.ralbetec.education.shape.alitv.common;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.education.shape.alitv.R;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.sound.AudioManager;

public abstract class BaseShape extends Sprite implements Const,Coord {
    public int shape ;
    public abstract void shineShape();
    public abstract void stopShine();
    protected abstract Texture2D[] getTextures();
    float start_x,start_y;
    protected BaseShape(Texture2D tex) {
        super(tex);
    }
    public void playSounds(){
        if(shape == shape_circle){
            AudioManager.playEffect(R.raw.circle);
        }else if(shape == shape_crescent){
            AudioManager.playEffect(R.raw.crescent);
        }else if(shape == shape_rectangle){
            AudioManager.playEffect(R.raw.rectangle);
        }else if(shape == shape_triangle){
            AudioManager.playEffect(R.raw.triangle);
        }
    }

    /**
     * The start position is kept apart from the sprite's current position, so it stays fixed while
     * the sprite is moved.
     */
    public void setStartPosition(float x,float y){
        this.start_x = x;
        this.start_y =y;
    }
    public float getStartX(){
        return start_x;
    }
    public float getStartY(){
        return start_y;
    }
}
