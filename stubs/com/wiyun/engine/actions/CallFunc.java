/* Stand-in for the WiEngine CallFunc action: calls a no-argument method of an object by name. */
package com.wiyun.engine.actions;

import com.wiyun.engine.utils.TargetSelector;

public class CallFunc extends InstantAction {
	private final TargetSelector selector;

	public static CallFunc make(Object target, String methodName) {
		return new CallFunc(target, methodName);
	}

	protected CallFunc(Object target, String methodName) {
		selector = new TargetSelector(target, methodName + "()", new Object[0]);
	}

	@Override
	protected void update(float t) {
		selector.invoke();
	}
}
