/*
 * Supplies colour pairs from eight fixed rows of six values, each row giving a shape colour and a
 * material colour through the two getters. getColorValues steps through the rows in a cycle from a
 * static index, which each new MyColor sets to a random start.
 */
package com.ralbetec.education.shape.alitv.common;

import com.wiyun.engine.types.WYColor3B;

public class MyColor {
    private int[][] colorValues = new int[8][];
    private static int preindex = 0;

    public MyColor() {
        // 每组前三个为形状颜色，后三个为材料颜色
        colorValues[0] = new int[]{255,255,128,0,199,249};
        colorValues[1] = new int[]{47,0,232,249,236,0};
        colorValues[2] = new int[]{255,201,191,100,245,3};
        colorValues[3] = new int[]{252,166,77,2,247,186};
        colorValues[4] = new int[]{134,128,249,249,193,132};
        colorValues[5] = new int[]{255,255,0,186,2,247};
        colorValues[6] = new int[]{0,255,0,252,166,77};
        colorValues[7] = new int[]{128,255,128,255,128,255};


        // Math.random() * 89 lies in 0 to 88.99, and the cast then % 8 gives 0 to 7; the index is
        // static, so every instance shares it and each construction resets it.
        preindex = (int)(Math.random()*89)%8;


    }

    public int[] getColorValues() {

        // The index is advanced before it is read, so 7 wraps through -1 to 0, and a start of 3
        // returns row 4; the first call after construction never returns the random start row
        // itself.
        if(preindex==7) {
            preindex = -1;
        }
        preindex++;
        return colorValues[preindex];
    }

    public WYColor3B getShapeColor(int[] currColorValue) {
        return new WYColor3B(currColorValue[0],currColorValue[1],currColorValue[2]);
    }
    public WYColor3B getMatColor(int[] currColorValue) {

        return new WYColor3B(currColorValue[3],currColorValue[4],currColorValue[5]);
    }

}
