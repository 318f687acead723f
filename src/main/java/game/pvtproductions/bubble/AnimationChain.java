/*
 * A modifier sequence over the given modifiers whose a(c_2) hook passes the engine a RunCallback
 * that expires the sprite, then runs the parent hook.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.sprites.ExpiringSprite;

import org.andengine.c.c_2;

class AnimationChain extends
		org.andengine.c.a.k {
	private final ExpiringSprite sprite;
	final LevelScene screen;

	AnimationChain(LevelScene scene,
			org.andengine.c.a.g[] modifiers, ExpiringSprite expiringSprite) {
		super(modifiers);
		screen = scene;
		sprite = expiringSprite;
	}

	@Override
	protected void a(c_2 item) {
		screen.resources.engine.a(new RunCallback(this, sprite));
		super.a(item);
	}
}
