/*
 * Builds the shape sets for the two game scenes. For the second scene, getShapes asks the four
 * private builders for fresh lists of every shape in each category. It then mixes four shapes of
 * the requested category with four drawn from the other three categories and shuffles the result.
 * For the first scene, getShapes4Scene1 returns one shape per category, all made with the caller's
 * colour and layer, in random order. Every call creates new shape instances, and nothing is kept
 * between calls.
 */
package com.ralbetec.education.shape.alitv.common;

import com.ralbetec.babybus.base.Const;
import com.ralbetec.education.shape.alitv.layer.FirstSceneLayer;
import com.ralbetec.education.shape.alitv.shape_1.Circle;
import com.ralbetec.education.shape.alitv.shape_1.Crescent;
import com.ralbetec.education.shape.alitv.shape_1.Rectangle;
import com.ralbetec.education.shape.alitv.shape_1.Scene1Shape;
import com.ralbetec.education.shape.alitv.shape_2.Apple;
import com.ralbetec.education.shape.alitv.shape_2.Banana;
import com.ralbetec.education.shape.alitv.shape_2.Basketball;
import com.ralbetec.education.shape.alitv.shape_2.Biscuit;
import com.ralbetec.education.shape.alitv.shape_2.Bluemoon;
import com.ralbetec.education.shape.alitv.shape_2.Bread;
import com.ralbetec.education.shape.alitv.shape_2.Car;
import com.ralbetec.education.shape.alitv.shape_2.Clock;
import com.ralbetec.education.shape.alitv.shape_2.Coffeebox;
import com.ralbetec.education.shape.alitv.shape_2.Cuboid;
import com.ralbetec.education.shape.alitv.shape_2.Eraser;
import com.ralbetec.education.shape.alitv.shape_2.FootBall;
import com.ralbetec.education.shape.alitv.shape_2.HotPepper;
import com.ralbetec.education.shape.alitv.shape_2.Notebook;
import com.ralbetec.education.shape.alitv.shape_2.Pea;
import com.ralbetec.education.shape.alitv.shape_2.Pencilbox;
import com.ralbetec.education.shape.alitv.shape_2.PingPong;
import com.ralbetec.education.shape.alitv.shape_2.Plate;
import com.ralbetec.education.shape.alitv.shape_2.Pumpkin;
import com.ralbetec.education.shape.alitv.shape_2.Pyramid;
import com.ralbetec.education.shape.alitv.shape_2.Redmoon;
import com.ralbetec.education.shape.alitv.shape_2.Ruler;
import com.ralbetec.education.shape.alitv.shape_2.Sandwich;
import com.ralbetec.education.shape.alitv.shape_2.Scene2Shape;
import com.ralbetec.education.shape.alitv.shape_2.Toybricks;
import com.ralbetec.education.shape.alitv.shape_2.Triangle;
import com.ralbetec.education.shape.alitv.shape_2.TriangleRuler;
import com.ralbetec.education.shape.alitv.shape_2.Trianglebaby;
import com.ralbetec.education.shape.alitv.shape_2.Trianglebrand;
import com.ralbetec.education.shape.alitv.shape_2.Volleyball;
import com.ralbetec.education.shape.alitv.shape_2.Watermelon;
import com.wiyun.engine.types.WYColor3B;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 形状创建器
 */
public class ShapeCreator implements Const{
	
	/**
	 * 获取形状列表
	 */
	@SuppressWarnings("unchecked")
	public List<Scene2Shape> getShapes(int shape){
		// Returns eight shapes for a known category code: four of that category and four from the
		// rest, so the player sees four matches among eight. All four lists are built first
		// because every case uses each of them, one as the targets and three as the pool of
		// distractors.
		List<Scene2Shape> list = new ArrayList<Scene2Shape>();
		List<Scene2Shape> circleList = getCircles();
		List<Scene2Shape> cresList = getCrescent();
		List<Scene2Shape> rectList = getRectangles();
		List<Scene2Shape> triList = getTriangles();
		
		List<Scene2Shape> temp;
		// A code that matches no case falls to default and yields an empty list.
		switch (shape) {
		case shape_circle:
			// Shuffling before taking the first four picks four random shapes. subList needs at
			// least four entries, which every category list has: eight circles, seven crescents,
			// eight rectangles and seven triangles.
			Collections.shuffle(circleList);
			list.addAll(circleList.subList(0, 4));
			// The distractor pool merges the other three categories. For circles that is 7 + 8 + 7
			// = 22 shapes, which are shuffled and cut to four; the result is cast to List so it
			// can be shuffled and sliced.
			temp = (List<Scene2Shape>) CollectionUtils.union(CollectionUtils.union(cresList, rectList), triList);
			Collections.shuffle(temp);
			list.addAll(temp.subList(0, 4));
			break;
		case shape_crescent:
			Collections.shuffle(cresList);
			list.addAll(cresList.subList(0, 4));
			temp = (List<Scene2Shape>) CollectionUtils.union(CollectionUtils.union(circleList, rectList), triList);
			Collections.shuffle(temp);
			list.addAll(temp.subList(0, 4));
			break;
		case shape_rectangle:
			Collections.shuffle(rectList);
			list.addAll(rectList.subList(0, 4));
			temp = (List<Scene2Shape>) CollectionUtils.union(CollectionUtils.union(cresList, circleList), triList);
			Collections.shuffle(temp);
			list.addAll(temp.subList(0, 4));
			break;
		case shape_triangle:
			Collections.shuffle(triList);
			list.addAll(triList.subList(0, 4));
			temp = (List<Scene2Shape>) CollectionUtils.union(CollectionUtils.union(cresList, rectList), circleList);
			Collections.shuffle(temp);
			list.addAll(temp.subList(0, 4));
			break;
		default:
			break;
		}
		
		// The final shuffle mixes targets and distractors so the four matches do not always come
		// first.
		Collections.shuffle(list);
		return list;
	}
	
	/**
	 * Eight circle shapes, each made new on every call.
	 */
	private List<Scene2Shape> getCircles(){
		List<Scene2Shape> list = new ArrayList<Scene2Shape>();
		list.add(Apple.make());
		list.add(Clock.make());
		list.add(Watermelon.make());
		list.add(Plate.make());
		list.add(PingPong.make());
		list.add(FootBall.make());
		
		list.add(Volleyball.make());
		list.add(Basketball.make());
		return list;
	}
	
	/**
	 * Seven crescent shapes, which are the targets for shape_crescent and part of the distractor
	 * pool otherwise.
	 */
	private List<Scene2Shape> getCrescent(){
		List<Scene2Shape> list = new ArrayList<Scene2Shape>();
		list.add(Pea.make());
		list.add(Pumpkin.make());
		list.add(HotPepper.make());
		list.add(Banana.make());
		list.add(Bread.make());
		list.add(Redmoon.make());
		list.add(Bluemoon.make());
		return list;
	}
	
	/**
	 * Eight rectangle shapes, made new on every call.
	 */
	private List<Scene2Shape> getRectangles(){
		List<Scene2Shape> list = new ArrayList<Scene2Shape>();
		list.add(Car.make());
		list.add(Cuboid.make());
		list.add(Eraser.make());
		list.add(Notebook.make());
		
		list.add(Ruler.make());
		list.add(Pencilbox.make());
		list.add(Toybricks.make());
		list.add(Coffeebox.make());
		return list;
	}
	
	/**
	 * Seven triangle shapes from the second-scene package.
	 */
	private List<Scene2Shape> getTriangles(){
		List<Scene2Shape> list = new ArrayList<Scene2Shape>();
		list.add(Triangle.make());
		list.add(Pyramid.make());
		list.add(TriangleRuler.make());
		list.add(Sandwich.make());
		list.add(Trianglebaby.make());
		list.add(Trianglebrand.make());
		list.add(Biscuit.make());
		return list;
	}

	/**
	 * 获取场景1中的图形
	 */
	public List<Scene1Shape> getShapes4Scene1(WYColor3B wyColor3B, FirstSceneLayer firstSceneLayer) {
		// One shape per category, each given the same colour and layer. The shuffle randomises
		// only their order, so the set is always the same four kinds.
		List<Scene1Shape> list = new ArrayList<Scene1Shape>();
		list.add(Circle.make(wyColor3B, firstSceneLayer));
		// The fully qualified name picks the first-scene triangle, because the imported Triangle
		// is the second-scene class.
		list.add(com.ralbetec.education.shape.alitv.shape_1.Triangle.make(wyColor3B, firstSceneLayer));
		list.add(Crescent.make(wyColor3B, firstSceneLayer));
		list.add(Rectangle.make(wyColor3B, firstSceneLayer));
		Collections.shuffle(list);
		return list;
	}

}
