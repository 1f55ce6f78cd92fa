/*
 * Shows the same three-emitter reward burst as the second-scene version, but for the first scene.
 * All emitters start stopped, and start fires the first one at once and the other two half a
 * second later. Keys are handed to the FirstSceneLayer kept in a static field, and true is
 * returned so the key counts as handled.
 */
package com.ralbetec.education.shape.alitv.layer;

import android.view.KeyEvent;

import com.ralbetec.education.shape.alitv.particle.ParticleBar;
import com.ralbetec.education.shape.alitv.particle.ParticleQuadrel;
import com.wiyun.engine.particle.ParticleSystem;
import com.wiyun.engine.utils.TargetSelector;

public class AwardLayer1 extends BaseLayer {
	
	ParticleSystem particle_1;
	ParticleSystem particle_2;
	ParticleSystem particle_3;
	static FirstSceneLayer layer;
	
	public static AwardLayer1 instance;
	
	public AwardLayer1(FirstSceneLayer layer){
		AwardLayer1.layer = layer;
		//奖励
		particle_1 = (ParticleSystem) ParticleQuadrel.make().autoRelease(true);//creates a particle
		particle_1.setEmissionRate(10);//sets emission rate to 10
		particle_1.setPosition(getWidth()/2, getHeight());//sets position
		addChild(particle_1);
		particle_1.stopSystem();
		
		particle_2 = (ParticleSystem) ParticleBar.make().autoRelease(true);//creates a particle
		particle_2.setPosition(getWidth()/2, getHeight());//sets position
		addChild(particle_2);
		particle_2.stopSystem();
		
		particle_3 = (ParticleSystem) ParticleQuadrel.make().autoRelease(true);//creates a particle
		particle_3.setEmissionRate(20);//sets emission rate to 20
		particle_3.setPosition(getWidth()/2, getHeight());//sets position
		addChild(particle_3);
		particle_3.stopSystem();
	}
	
	@Override
	public boolean wyKeyDown(KeyEvent event) {
		layer.key(event);
		return true;
	}

	public static AwardLayer1 getInstance(){
		// The new instance reuses the static scene layer, which only a direct constructor call
		// sets, so construct with a layer before relying on this method.
		AwardLayer1.instance = new AwardLayer1(layer);
		return instance;
	}
	
	public void start(){
		particle_1.resetSystem();
		Object[] args = new Object[1];
		args[0] = 0f;
		// The string must name particle23resetSystem with a float parameter exactly, because the
		// scheduled call is resolved by name at run time.
		TargetSelector ts = new TargetSelector(this, "particle23resetSystem(float)", args);

		scheduleOnce(ts , 0.5f);
	}
	
	public void particle23resetSystem(float argumment){
		particle_2.resetSystem();
		particle_3.resetSystem();
	}
}
