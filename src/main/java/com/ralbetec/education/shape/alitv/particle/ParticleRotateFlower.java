/*
 * Configures, in its constructor, a short burst of up to 300 particles with the award_start
 * texture, and make() is its factory. Particles launch upward within ±30° of vertical at 180 ± 100
 * speed, and a downward gravity of −150 then pulls them back.
 */
package com.ralbetec.education.shape.alitv.particle;

import com.ralbetec.babybus.base.Textures;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.particle.QuadParticleSystem;
import com.wiyun.engine.utils.ResolutionIndependent;

/**
 * 旋转型粒子继承呢 QuadParticleSystem 作用发射圆点更加豪华
 */
public class ParticleRotateFlower extends QuadParticleSystem {

    public static ParticleSystem make() {
        return new ParticleRotateFlower();
    }

    protected ParticleRotateFlower() {
        // The 0.8 s emission at 100 particles per second gives about 80 particles, well within the
        // 300 capacity.
        this(300);
    }

    protected ParticleRotateFlower(int totalParticles) {
        super(totalParticles);
        setDuration(.8f); // 发射器存在时间
        setParticleGravity(0, -150); //重力方向加速度
        setDirectionAngleVariance(90, 30); //方向角度与方向角度偏差
        setSpeedVariance(180, 100); //速度与速度出现偏差
        // Lives of 3.5 ± 1 s are much longer than the 0.8 s emission, so the burst stays visible
        // after emission stops.
        setLifeVariance(3.5f, 1);  //粒子生命与偏差
        setRadialAccelerationVariance(0, 1); //粒子径向加速度与其偏差
        setTangentialAccelerationVariance(0, 1); //粒子切线
        // Origins spread along x by 50 dp resolved to pixels, giving a narrow launch point rather
        // than a wide line.
        setParticlePositionVariance(0, 0, ResolutionIndependent.resolveDp(50), 0);

        setEmissionRate(100); //每秒出现的粒子数
        setEndSpinVariance(0, 500); //旋转角度

        setStartColorVariance(0.7f, 0.7f, 0.7f, 1, .7f, .7f, .7f, 1); //开始的颜色设定这个比例
        setStartSizeVariance(20, 2); // 开始大小与偏差

        setEndSizeVariance(-1, 0); //结束大小

        setTexture(Textures.award_start);
        setBlendAdditive(false);

    }
}
