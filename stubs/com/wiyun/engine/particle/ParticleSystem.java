/* Stand-in for the WiEngine particle system: keeps only whether it emits; its settings are taken and dropped (no particles are simulated or drawn). */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

public abstract class ParticleSystem extends Node {
	private boolean active = true;

	/**
	 * This stub drops totalParticles, unlike WiEngine, which sizes the particle pool by it.
	 */
	protected ParticleSystem(int totalParticles) {
	}

	/** Starts emitting (again). */
	public void resetSystem() {
		active = true;
	}

	/** Stops emitting. */
	public void stopSystem() {
		active = false;
	}

	/** True while the system emits. */
	public boolean isActive() {
		return active;
	}

	/** Seconds of emission (-1: for ever). */
	public void setDuration(float duration) {
	}

	public void setEmissionRate(float perSecond) {
	}

	public void setTexture(Texture2D texture) {
	}

	public void setBlendAdditive(boolean additive) {
	}

	public void setParticleGravity(float x, float y) {
	}

	public void setDirectionAngleVariance(float angle, float variance) {
	}

	public void setSpeedVariance(float speed, float variance) {
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
	}

	public void setEndSpinVariance(float spin, float variance) {
	}

	public void setParticlePositionVariance(float x, float y, float varianceX, float varianceY) {
	}

	public void setLifeVariance(float life, float variance) {
	}

	public void setStartSizeVariance(float size, float variance) {
	}

	public void setEndSizeVariance(float size, float variance) {
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
	}
}
