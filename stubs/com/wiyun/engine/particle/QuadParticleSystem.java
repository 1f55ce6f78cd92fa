/* Stand-in for the WiEngine quad particle system: a ParticleSystem of textured quads (settings only, no drawing). */
package com.wiyun.engine.particle;

public class QuadParticleSystem extends ParticleSystem {
	protected QuadParticleSystem(int totalParticles) {
		super(totalParticles);
	}
}
