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
	 * After the move the shooter is shown and the loaded ball takes the next ball's colour.
	 */
	@Override
	protected void a(c_2 item) {
		screen.loadedBall.c(false);
		// The colour is read from nextBall.f() when this step runs, not when the action is built.
		screen.loadedBall.a(screen.nextBall.f());
		screen.shooter.c(true);
		// The base step runs last, after the loaded ball and shooter have been updated.
		super.a(item);
	}
}
