package com.ralbetec.babybus.base.util;

/**
 * Calls code named by strings (screens and texture loaders chosen by name).
 */
public class ReflectUtil {

	/**
	 * Calls the public static method without parameters of the named class.
	 */
	public static Object invokeStaticMethod(String className, String methodName) throws Exception {
		// invoke(null) works only for a static method. Any failure comes back to the caller as an
		// exception.
		return Class.forName(className).getMethod(methodName).invoke(null);
	}

	/**
	 * A new object of the named class, made by its public constructor without parameters.
	 */
	public static Object newInstance(String className) throws Exception {
		// Throws when the class has no public constructor without parameters.
		return Class.forName(className).getConstructor().newInstance();
	}
}
