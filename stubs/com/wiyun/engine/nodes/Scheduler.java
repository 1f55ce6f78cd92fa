/* Stand-in for the WiEngine scheduler: the timers the Director's frame loop advances. */
package com.wiyun.engine.nodes;

import com.wiyun.engine.BaseObject;

import java.util.ArrayList;
import java.util.List;

public class Scheduler extends BaseObject {
	private static final Scheduler INSTANCE = new Scheduler();
	private final List<Timer> timers = new ArrayList<Timer>();

	public static Scheduler getInstance() {
		return INSTANCE;
	}

	/** Starts the timer (again from zero if it was already scheduled). */
	public synchronized void schedule(Timer timer) {
		timers.remove(timer);
		timer.reset();
		timers.add(timer);
	}

	public synchronized void unschedule(Timer timer) {
		timers.remove(timer);
	}

	synchronized void unscheduleOwner(Node owner) {
		for (Timer t : new ArrayList<Timer>(timers)) {
			if (t.owner == owner) {
				timers.remove(t);
			}
		}
	}

	synchronized void clear() {
		timers.clear();
	}

	/** One frame of game time: fires the due timers; a timer unscheduled meanwhile is skipped. */
	void tick(float dt) {
		List<Timer> snapshot;
		synchronized (this) {
			snapshot = new ArrayList<Timer>(timers);
		}
		for (Timer t : snapshot) {
			synchronized (this) {
				if (!timers.contains(t)) {
					continue;
				}
			}
			if (!t.tick(dt)) {
				unschedule(t);
			}
		}
	}
}
