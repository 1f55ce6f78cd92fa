/*
 * Same setup as ParticleBar but sparser and smaller, using the award_rect_2 texture: a
 * 2000-particle capacity, particles falling at −90° ± 5° under gravity (10, −200), and an origin
 * spread along x by the window width.
 */
package com.ralbetec.education.shape.alitv.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleQuadrel extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleQuadrel();
    }

    protected ParticleQuadrel() {
        this(2000);
    }

    protected ParticleQuadrel(int totalParticles) {
        super(totalParticles);
        // A 2 s emission at 25 particles per second gives about 50 particles over the system's
        // run.
        setDuration(2);
        setParticleGravity(10, -200);
        setDirectionAngleVariance(-90, 5);
        setSpeedVariance(130, 50);

        setRadialAccelerationVariance(0, 1);
        setTangentialAccelerationVariance(0, 1);
        setEndSpinVariance(0, 500);

        setParticlePositionVariance(0, 0, Director.getInstance()
                .getWindowSize().width, 0);

        // With a 4.5 s life and a 2 s emission, the last particles stay visible for about 4.5 s
        // after emission ends.
        setLifeVariance(4.5f, 0);

        // Particles start at a size of 25 ± 25 and end at 5 ± 5, so most of them shrink as they
        // fall.
        setStartSizeVariance(25, 25);
        setEndSizeVariance(5, 5);
        setEmissionRate(25);
        setStartColorVariance(1, 1, 1, 1, 0.5f, 0.5f, 0.5f, 1);

        setTexture(Textures.award_rect_2);
        setBlendAdditive(false);

    }
}
