/* Stand-in for the WiEngine TargetSelector: a method of an object named as "name(type,...)" and called by reflection with given args. */
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class TargetSelector {
	private final Object target;
	private final String selector;
	private final Object[] args;
	private Method method;

	/**
	 * @param selector e.g. "goBackBox(float,com.wiyun.engine.nodes.Layer)": parameter types are
	 *        primitives, String, or fully qualified class names
	 */
	public TargetSelector(Object target, String selector, Object[] args) {
		this.target = target;
		this.selector = selector;
		this.args = args == null ? new Object[0] : args;
	}

	/** Calls the method with the args; what the method throws is rethrown unchecked. */
	public Object invoke() {
		try {
			if (method == null) {
				method = find();
			}
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException) {
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error) {
				throw (Error) cause;
			}
			throw new RuntimeException(cause);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("TargetSelector " + selector + " on " + target.getClass().getName(), e);
		}
	}

	private Method find() throws ReflectiveOperationException {
		int open = selector.indexOf('(');
		String name = open < 0 ? selector : selector.substring(0, open).trim();
		Class<?>[] types = new Class<?>[0];
		if (open >= 0) {
			String list = selector.substring(open + 1, selector.lastIndexOf(')')).trim();
			if (!list.isEmpty()) {
				String[] parts = list.split(",");
				types = new Class<?>[parts.length];
				for (int i = 0; i < parts.length; i++) {
					types[i] = type(parts[i].trim());
				}
			}
		}
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(name) && Arrays.equals(m.getParameterTypes(), types)) {
				return m;
			}
		}
		for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Method m = c.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// look further up
			}
		}
		throw new NoSuchMethodException(selector + " in " + target.getClass().getName());
	}

	private Class<?> type(String name) throws ClassNotFoundException {
		switch (name) {
			case "float": return float.class;
			case "int": return int.class;
			case "boolean": return boolean.class;
			case "long": return long.class;
			case "double": return double.class;
			case "String": return String.class;
			default: return Class.forName(name, false, target.getClass().getClassLoader());
		}
	}
}
