/*
 * Runnable whose run() calls expire() on the sprite it was built with; AnimationChain gives one to
 * the engine.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.sprites.ExpiringSprite;

class RunCallback implements java.lang.Runnable {
	private final ExpiringSprite sprite;
	final AnimationChain chain;

	RunCallback(AnimationChain chain,
			ExpiringSprite sprite) {
		this.chain = chain;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		sprite.expire();
	}
}
