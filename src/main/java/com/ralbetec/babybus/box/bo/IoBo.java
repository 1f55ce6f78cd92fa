package com.ralbetec.babybus.box.bo;

/**
 * What the box knows of this app.
 */
public class IoBo {

	/** This app's package, the key the box's database knows it by. */
	public static final String PACKAGE_NAME = "com.ralbetec.education.shape.alitv";
}
