/*
 * Timer callback that clears screen.frozen, calls e(1.0F) on the ice button, then calls c(false)
 * and, unless k() holds, D() on the entity.
 */
package game.pvtproductions.bubble;

class FadeOutListener implements org.andengine.b.b.c.a {
	private final org.andengine.c.e.e entity;
	final IceButton button;

	FadeOutListener(IceButton button, org.andengine.c.e.e entity) {
		this.button = button;
		this.entity = entity;
	}

	@Override
	public void a(org.andengine.b.b.c.b timerHandler) {
		button.screen.frozen = false;
		button.screen.iceButton.e(1.0F);
		entity.c(false);
		if (!entity.k()) {
			entity.D();
		}
	}
}
