/* Stand-in for the WiEngine particle system: keeps its settings and whether it emits (no particles are simulated or drawn). */
package com.wiyun.engine.particle;

import com.wiyun.engine.nodes.Node;
import com.wiyun.engine.opengl.Texture2D;

import java.util.HashMap;
import java.util.Map;

public abstract class ParticleSystem extends Node {
	private final int totalParticles;
	private final Map<String, float[]> settings = new HashMap<String, float[]>();
	private float duration = -1;
	private float emissionRate;
	private Texture2D texture;
	private boolean blendAdditive;
	private boolean active = true;

	protected ParticleSystem(int totalParticles) {
		this.totalParticles = totalParticles;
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
		this.duration = duration;
	}

	public void setEmissionRate(float perSecond) {
		emissionRate = perSecond;
	}

	public void setTexture(Texture2D texture) {
		this.texture = texture;
	}

	public void setBlendAdditive(boolean additive) {
		blendAdditive = additive;
	}

	public void setParticleGravity(float x, float y) {
		settings.put("gravity", new float[] { x, y });
	}

	public void setDirectionAngleVariance(float angle, float variance) {
		settings.put("directionAngle", new float[] { angle, variance });
	}

	public void setSpeedVariance(float speed, float variance) {
		settings.put("speed", new float[] { speed, variance });
	}

	public void setRadialAccelerationVariance(float accel, float variance) {
		settings.put("radialAcceleration", new float[] { accel, variance });
	}

	public void setTangentialAccelerationVariance(float accel, float variance) {
		settings.put("tangentialAcceleration", new float[] { accel, variance });
	}

	public void setEndSpinVariance(float spin, float variance) {
		settings.put("endSpin", new float[] { spin, variance });
	}

	public void setParticlePositionVariance(float x, float y, float varianceX, float varianceY) {
		settings.put("position", new float[] { x, y, varianceX, varianceY });
	}

	public void setLifeVariance(float life, float variance) {
		settings.put("life", new float[] { life, variance });
	}

	public void setStartSizeVariance(float size, float variance) {
		settings.put("startSize", new float[] { size, variance });
	}

	public void setEndSizeVariance(float size, float variance) {
		settings.put("endSize", new float[] { size, variance });
	}

	public void setStartColorVariance(float r, float g, float b, float a, float vr, float vg, float vb, float va) {
		settings.put("startColor", new float[] { r, g, b, a, vr, vg, vb, va });
	}
}
