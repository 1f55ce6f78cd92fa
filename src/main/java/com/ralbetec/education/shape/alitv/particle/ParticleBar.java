/*
 * Sets up a quad particle system, with room for up to 2000 particles, entirely in its constructor,
 * and make() is its factory. It emits downward-falling particles with the award_rect_1 texture,
 * spread along x by the window width.
 */
package com.ralbetec.education.shape.alitv.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.opengl.Texture2D;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;

public class ParticleBar extends QuadParticleSystem {

    Texture2D tex;

    public static ParticleSystem make() {
        return new ParticleBar();
    }

    protected ParticleBar() {
        this(2000);
    }

    protected ParticleBar(int totalParticles) {
        super(totalParticles);
        // A 2 s emission at 50 particles per second gives about 100 particles, far below the
        // capacity of 2000.
        setDuration(2);
        // The gravity of (10, −200) together with a direction of −90° ± 5° makes particles fall
        // with a slight rightward drift.
        setParticleGravity(10, -200);
        setDirectionAngleVariance(-90, 5);

        setSpeedVariance(130, 50);
        setRadialAccelerationVariance(0, 1);
        setTangentialAccelerationVariance(0, 1);
        setEndSpinVariance(0, 500);

        setParticlePositionVariance(0, 0, Director.getInstance()
                .getWindowSize().width, 0);

        // A fixed life of 4.5 s outlasts the 2 s emission, so particles are still falling after
        // emission stops.
        setLifeVariance(4.5f, 0);

        setStartSizeVariance(50, 50);
        setEndSizeVariance(50, 50);
        setEmissionRate(50);
        setStartColorVariance(1, 1, 1, 1, .5f, .5f, .5f, 1);

        setTexture(Textures.award_rect_1);
        setBlendAdditive(false);
    }
}
