/*
 * Single shared holder meant to supply lists of first-scene shapes; the private constructor leaves
 * getInstance as the only way to obtain it.
 */
package com.ralbetec.education.shape.alitv.shape_2;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.education.shape.alitv.common.Coord;
import com.ralbetec.education.shape.alitv.shape_1.Scene1Shape;

import java.util.ArrayList;
import java.util.List;

public class Scene1ShapeCreator implements Const,Coord {

	private Scene1ShapeCreator() {

	}

	private static Scene1ShapeCreator scene1ShapeCreator;

	/**
	 * Created on the first call and reused on every later one.
	 */
	public static Scene1ShapeCreator getInstance() {
		if (scene1ShapeCreator == null) {
			scene1ShapeCreator = new Scene1ShapeCreator();
		}
		return scene1ShapeCreator;
	}

	/**
	 * Each call builds a new ArrayList, so no two callers share the returned list.
	 */
	public List<Scene1Shape> getFourShapes(){
		List<Scene1Shape> shapes = new ArrayList<Scene1Shape>();
		
		return shapes;
	}
	
	

}
