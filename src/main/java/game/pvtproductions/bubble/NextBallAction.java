package game.pvtproductions.bubble;

import org.andengine.c.c_2;

class NextBallAction extends
		org.andengine.c.a.b {

	final LevelScene screen;

	NextBallAction(LevelScene scene, float duration,
			org.andengine.c.a.c listener) {
		super(duration, listener);
		screen = scene;
	}

	/**
	 * After the move the shooter is shown and the indicator takes the next ball's colour.
	 */
	@Override
	protected void a(c_2 item) {
		screen.aimIndicator.c(false);
		screen.aimIndicator.a(screen.nextBall.f());
		screen.shooter.c(true);
		super.a(item);
	}
}
