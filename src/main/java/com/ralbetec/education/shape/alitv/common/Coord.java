/*
 * Gathers layout positions as interface constants, most computed from Const.screen_w and screen_h
 * plus dp offsets from ResolutionIndependent, so classes that implement it, as BaseShape does, use
 * them without qualification. Each x array pairs index by index with its y array, so entries must
 * be added or removed in both. For example, if screen_w were 1024, shape_on_air_x would be 1024 *
 * 3 / 9, about 341.3.
 */
package com.ralbetec.education.shape.alitv.common;

import com.ralbetec.babybus.base.Const;
import com.wiyun.engine.utils.ResolutionIndependent;

/**
 * Constants here are computed once when the interface first loads, so the Director's window size,
 * which Const.screen_w and screen_h read, must be known before then.
 */
public interface Coord {
    float dis_h = 110.6f;
    float dis_w = 170.6f;

    /**
     * shape_x and shape_y, stepped by dis_w and dis_h, give the grid that sprit_coord_x and
     * sprit_coord_y write out as literals: 360.67 + 170.6 = 531.27, and 80 + 110.6 = 190.6.
     */
    float shape_x = 360.67f;//第一个形状的位置
    float shape_y = 80f;

    float box_x = Const.screen_w/2f + ResolutionIndependent.resolveDp(60f) * 1;
    float box_y = Const.screen_h/2f + ResolutionIndependent.resolveDp(50f) * 1;

    float panda_x = Const.screen_w/6f ;//熊猫在scene1的位置
    float panda_y = Const.screen_h/2f + ResolutionIndependent.resolveDp(10f) * 1;

    float shape_on_air_x = Const.screen_w * 3f/9f;
    float shape_on_air_y = Const.screen_h * 11f/18f  ;
    float shape_on_air_width = Const.screen_w/6f ;
    float shape_on_air_height = Const.screen_h/4f;

    float xmao_position_x_scene1 =Const.screen_w/7f;
    float xmao_position_y_scene1 = Const.screen_h/2f;

    /**
     * Interface fields initialise in order, so these offsets from the scene1 position work only
     * because that position is declared above.
     */
    float xmao_mat_position_x = Coord.xmao_position_x_scene1 +75;
    float xmao_mat_position_y = Coord.xmao_position_y_scene1 -190;

    float[] mats_coord_x= {Const.screen_w * 4.0f/5.0f -12,Const.screen_w * 6.0f/7.0f +10,
            Const.screen_w * 4.0f/6.0f - 25,Const.screen_w * 2.0f/3.0f +34,Const.screen_w/2f - 3,Const.screen_w/2f + 32,
            Const.screen_w /3f +18, Const.screen_w /3f +32};
    /**
     * Entries alternate between two rows, screen_h / 3 - 20 and screen_h / 8 - 7, so even indexes
     * sit on the higher row and odd ones on the lower.
     */
    float[] mats_coord_y = {Const.screen_h /3f - 20,Const.screen_h /8f -7,
            Const.screen_h /3f -20,Const.screen_h /8f -7,Const.screen_h /3f -20,Const.screen_h /8f -7,
            Const.screen_h /3f -20 ,Const.screen_h /8f -7  };
    float[] we_mats_coord_x= {Const.screen_w * 4.0f/5.0f ,Const.screen_w * 6.0f/7.0f + 23,
            Const.screen_w * 4.0f/6.0f + 13, Const.screen_w * 2.0f/3.0f+75,Const.screen_w/2f+62,
            Const.screen_w/2f+104,
            Const.screen_w /3f + 110, Const.screen_w /3f + 132,
            Const.screen_w /5f + 122,Const.screen_w /5f + 123,
            Const.screen_w /7f + 53,Const.screen_w /7f + 34,Const.screen_w /17f + 18,
            39,19 };
    float[] we_mats_coord_y = {Const.screen_h /3f - 20,Const.screen_h /8f -7,
            Const.screen_h /3f -20,Const.screen_h /8f -7,Const.screen_h /3f -20,Const.screen_h /8f -7,
            Const.screen_h /3f -20 ,Const.screen_h /8f -7 ,Const.screen_h /3f -20 ,Const.screen_h /8f -7 ,Const.screen_h /3f -20 ,Const.screen_h /8f -7 ,Const.screen_h /3f -20 ,Const.screen_h /8f -7 ,Const.screen_h /3f -20  };
    // 材料起始位置：横坐标同上，纵坐标在屏幕上方之外
    float[] we_mats_begin_coord_x = {Const.screen_w * 4.0f/5.0f ,Const.screen_w * 6.0f/7.0f + 23,
            Const.screen_w * 4.0f/6.0f + 13, Const.screen_w * 2.0f/3.0f+75,Const.screen_w/2f+62,
            Const.screen_w/2f+104,
            Const.screen_w /3f + 110, Const.screen_w /3f + 132,
            Const.screen_w /5f + 122,Const.screen_w /5f + 123,
            Const.screen_w /7f + 53,Const.screen_w /7f + 34,Const.screen_w /17f + 18,
            39,19 };
    /**
     * All 15 entries share one value, so every material starts at the same height and falls
     * straight down to the matching we_mats_coord position.
     */
    float[] we_mats_begin_coord_y = {Const.screen_h+200,Const.screen_h+200,
            Const.screen_h+200,Const.screen_h+200,Const.screen_h+200,Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200,
            Const.screen_h+200 };

    float  xmao_hand_x = Const.screen_w /10f + 33;
    float xmao_hand_y = Const.screen_h/3f + 100;
    float scene1_button_x = Const.screen_w * 9.0f/10.0f;
    float scene1_button_y = Const.screen_h * 4.0f/5.0f + 40;
    float w_button_x = Const.screen_w * 9.0f/10.0f;
    float w_button_y = Const.screen_h - ResolutionIndependent.resolveDp(80f) * 1;

    /**
     * These literals do not follow dis_w, dis_h, shape_x or shape_y, so changing those constants
     * does not move these positions.
     */
    float[] sprit_coord_x = {360.67f,531.27f,701.87f,872.47003f,360.67f,531.27f,701.87f,872.47003f};
    float[] sprit_coord_y = {190.6f,190.6f,190.6f,190.6f,80,80,80,80};
    float btn_last_x1 = Const.screen_w*1.0f/10.0f;
    float btn_last_y1 = Const.screen_h - ResolutionIndependent.resolveDp(50f) * 1;
    float btn_last_x = Const.screen_w*9.0f/10.0f;
    float btn_last_y = Const.screen_h - ResolutionIndependent.resolveDp(50f) * 1;
    float btn_next_x = Const.screen_w*9.0f/10.0f;
    float btn_next_y = Const.screen_h - ResolutionIndependent.resolveDp(50f) * 1;


}
