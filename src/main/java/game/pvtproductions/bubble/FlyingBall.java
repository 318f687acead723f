/*
 * Moves a shot ball each frame and decides where it stops. It handles the side walls, bursts the
 * bird's ball on contact, ends the shot once as drops below -75, and otherwise snaps the ball into
 * scene.bubbleGrid beside the first occupied cell whose centre is within 53 units. Each stopping
 * path calls finishBounce() and sets scene.canInput back to true. Each placement goes through
 * scene.placeBall with the bomb flag from the constructor.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.audio.SoundEffect;
import game.pvtproductions.sprites.BounceBall;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.d.e;

class FlyingBall extends BounceBall {
	/**
	 * The scene.
	 */
	final GameScene scene;

	/**
	 * Passed on to the scene when the ball is placed in the grid.
	 */
	private final boolean bomb;

	/**
	 * Constructs a moving ball to check the collision.
	 * 
	 * @param scn
	 *            The scene
	 * @param x
	 *            The x position
	 * @param y
	 *            The y position
	 * @param texture
	 *            The texture to load
	 * @param vbo
	 *            The vertex buffer object to load
	 * @param targetX
	 *            The x the ball is aimed at
	 * @param targetY
	 *            The y the ball is aimed at
	 * @param bomb
	 *            Passed on when the ball is placed
	 */
	FlyingBall(final GameScene scn, final float x, final float y,
			final float width, final float height, final b texture,
			final e vbo, final float targetX, final float targetY,
			final boolean bomb) {
		super(x, y, width, height, texture, vbo, targetX, targetY);
		scene = scn;
		this.bomb = bomb;
	}

	/**
	 * Once isFinished() returns true, only the superclass step runs.
	 */
	@Override
	protected void a(final float delta) {
		if (!isFinished()) {
			// Bounce off the side walls.
			if (ar <= 60.0f) {
				// With ar at most 60, a zero or positive velocity takes moveForwardX() and a
				// negative one takes moveBackX(); the right-hand test below swaps this pairing.
				if (getVelocityX() >= 0) {
					moveForwardX();
				} else {
					moveBackX();
				}
			} else if (ar >= scene.resources.screenWidth - 118) {
				// The right bound follows the screen width, e.g. screenWidth 480 gives 480 - 118 =
				// 362.
				if (getVelocityX() >= 0) {
					moveBackX();
				} else {
					moveForwardX();
				}
			}

			// The bird's ball is tested before any grid cell, so a shot touching both bursts it
			// and is never placed; the burst point is birdSprite o() + 6 (64 - 58) and p() + F().
			if (a(scene.birdBall)) {
				// Burst the bird's ball.
				scene.burstBallAt(
						scene.birdSprite.o() + 64.0f - 58.0f,
						scene.birdSprite.p() + scene.birdSprite.F(),
						scene.birdBall.f());
				scene.playSound(SoundEffect.BALL_BANG.getId(), true,
						false);
				scene.birdBall.c(false);
				scene.birdSprite.setKeepAlive(true);
				scene.birdSprite.applyGravity();
				// Move ball out of the way.
				scene.birdBall.b(scene.birdBall.o()
						+ scene.resources.screenWidth, scene.birdBall.p()
						+ scene.resources.screenHeight);
				// The shot ends here without placement, and canInput is reopened for the next
				// shot.
				finishBounce();
				scene.canInput = true;
			} else if (as <= (scene.lowestRow + 75.0f)) {
				// Grid tests start only once as is within lowestRow + 75; below -75 the shot ends
				// with no placement.
				if ((as < -75.0f)) {
					finishBounce();
					scene.canInput = true;
				} else {
					// Centre of the flying ball, compared with each occupied cell's centre
					// computed the same way.
					final float ballX = o() + E() / 2;
					final float ballY = p() + F() / 2;
					// Scan order settles ties: j runs from its highest index down, i runs upward
					// within each j, and break ColumnLoop keeps only the first occupied cell in
					// range.
					ColumnLoop: for (int j = scene.colors[0].length - 1; j >= 0; j--) {
						for (int i = 0; i < scene.colors.length; i++) {
							// Cells holding -1 in scene.colors are skipped.
							if (scene.colors[i][j] != -1) {
								final float rectX = scene.bubbleGrid[i][j].o()
										+ scene.bubbleGrid[i][j].E() / 2.0f;
								final float rectY = scene.bubbleGrid[i][j].p()
										+ scene.bubbleGrid[i][j].F() / 2.0f;
								// The distance is truncated to int before the 53 test, e.g.
								// offsets 30 and 44 give sqrt(2836) = 53.25, which becomes 53 and
								// counts as a hit.
								if ((int) Math.sqrt((ballX - rectX)
										* (ballX - rectX)
										+ (ballY - rectY)
										* (ballY - rectY)) <= 53) {
									// The top-left corner is read before finishBounce() and drives
									// every side test below.
									final float bx = o();
									final float by = p();
									finishBounce();
									scene.canInput = true;
									// Hit on the lower part of the bubble:
									// place the ball in the next row.
									if (!(by < scene.bubbleGrid[i][j].p()
											+ scene.bubbleGrid[i][j].F()
											/ 4)) {
										// Reached when by is at or below the cell's p() plus a
										// quarter of F() (p() + 16 for an F() of 64); a bx right
										// of the cell's o() targets the right-hand spot in j + 1.
										if (bx > scene.bubbleGrid[i][j].o()) {
											// hexLayout flips which parity of j shifts right: with
											// it, an even j keeps i (i - 1 at the edge i == 8) and
											// an odd j uses i + 1; without it, an even j uses i +
											// 1 and an odd j keeps i.
											if (scene.hexLayout) {
												if (j % 2 == 0) {
													if (i == 8) {
														// Arguments are evaluated left to right, so the
														// position is read from the hit cell before --i and
														// ++j change the indices passed on.
														scene.placeBall(
																scene.bubbleGrid[i][j].o() - 29.0f,
																scene.bubbleGrid[i][j].p() + 64.0f,
																getLayer(), --i, ++j,
																bomb);
														break ColumnLoop;
													}
													scene.placeBall(
															scene.bubbleGrid[i][j].o() + 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), i, ++j,
															bomb);
													break ColumnLoop;
												}
												scene.placeBall(
														scene.bubbleGrid[i][j].o() + 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), ++i, ++j,
														bomb);
												break ColumnLoop;
											} else {
												if (j % 2 == 0) {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() + 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), ++i, ++j,
															bomb);
													break ColumnLoop;
												}
												if (i == 8) {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() - 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), --i, ++j,
															bomb);
													break ColumnLoop;
												}
												scene.placeBall(
														scene.bubbleGrid[i][j].o() + 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), i, ++j,
														bomb);
												break ColumnLoop;
											}
										}
										// Left-hand spot in j + 1: with hexLayout, an even j uses
										// i - 1 at x - 29 unless i == 0, and an odd j keeps i;
										// without it, the parities swap.
										if (scene.hexLayout) {
											if (j % 2 == 0) {
												if (i == 0) {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() + 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), i, ++j,
															bomb);
													break ColumnLoop;
												} else {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() - 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), --i, ++j,
															bomb);
													break ColumnLoop;
												}
											}
											scene.placeBall(
													scene.bubbleGrid[i][j].o() - 29.0f,
													scene.bubbleGrid[i][j].p() + 64.0f,
													getLayer(), i, ++j, bomb);
											break ColumnLoop;
										} else {
											if (j % 2 == 0) {
												scene.placeBall(
														scene.bubbleGrid[i][j].o() - 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), i, ++j, bomb);
												break ColumnLoop;
											}
											if (i == 0) {
												scene.placeBall(
														scene.bubbleGrid[i][j].o() + 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), i, ++j, bomb);
												break ColumnLoop;
											} else {
												scene.placeBall(
														scene.bubbleGrid[i][j].o() - 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), --i, ++j, bomb);
												break ColumnLoop;
											}
										}
									}

									// Hit on the upper part of the bubble:
									// place the ball beside it if that cell is free.
									if (bx > scene.bubbleGrid[i][j].o()) {
										// Upper-part hit on the right side; at i == 8 the ball
										// always drops to (i, j + 1) at x + 29.
										if (i == 8) {
											scene.placeBall(
													scene.bubbleGrid[i][j].o() + 29.0f,
													scene.bubbleGrid[i][j].p() + 64.0f,
													getLayer(), i, ++j, bomb);
											break ColumnLoop;
										}
										// If the side cell i + 1 is taken, placement falls back to
										// the low-hit right-hand rules; otherwise the ball sits at
										// (i + 1, j), 58 right and 6 lower.
										if (scene.colors[i + 1][j] != -1) {
											if (scene.hexLayout) {
												if (j % 2 == 0) {
													if (i == 8) {
														scene.placeBall(
																scene.bubbleGrid[i][j].o() - 29.0f,
																scene.bubbleGrid[i][j].p() + 64.0f,
																getLayer(), --i, ++j,
																bomb);
														break ColumnLoop;
													}
													scene.placeBall(
															scene.bubbleGrid[i][j].o() + 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), i, ++j,
															bomb);
													break ColumnLoop;
												}
												scene.placeBall(
														scene.bubbleGrid[i][j].o() + 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), ++i, ++j,
														bomb);
												break ColumnLoop;
											} else {
												if (j % 2 == 0) {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() + 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), ++i, ++j,
															bomb);
													break ColumnLoop;
												}
												if (i == 8) {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() - 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), --i, ++j,
															bomb);
													break ColumnLoop;
												}
												scene.placeBall(
														scene.bubbleGrid[i][j].o() + 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), i, ++j, bomb);
												break ColumnLoop;
											}
										}
										// e.g. a hit cell at o() 100, p() 200 puts the ball at
										// (158, 206).
										scene.placeBall(
												scene.bubbleGrid[i][j].o() + 58.0f,
												scene.bubbleGrid[i][j].p() + 6.0f,
												getLayer(), ++i, j, bomb);
										break ColumnLoop;
									}
									// Mirror of the right side: at i == 0 the ball drops to (i, j
									// + 1) at x - 29, an occupied i - 1 reuses the low-hit
									// left-hand rules, and a free i - 1 takes the ball 58 to the
									// left.
									if (i == 0) {
										scene.placeBall(
												scene.bubbleGrid[i][j].o() - 29.0f,
												scene.bubbleGrid[i][j].p() + 64.0f,
												getLayer(), i, ++j, bomb);
										break ColumnLoop;
									}
									if (scene.colors[i - 1][j] != -1) {
										if (scene.hexLayout) {
											if (j % 2 == 0) {
												if (i == 0) {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() + 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), i, ++j, bomb);
													break ColumnLoop;
												} else {
													scene.placeBall(
															scene.bubbleGrid[i][j].o() - 29.0f,
															scene.bubbleGrid[i][j].p() + 64.0f,
															getLayer(), --i, ++j, bomb);
													break ColumnLoop;
												}
											}
											scene.placeBall(
													scene.bubbleGrid[i][j].o() - 29.0f,
													scene.bubbleGrid[i][j].p() + 64.0f,
													getLayer(), i, ++j, bomb);
											break ColumnLoop;
										} else {
											if (j % 2 == 0) {
												scene.placeBall(
														scene.bubbleGrid[i][j].o() - 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), i, ++j, bomb);
												break ColumnLoop;
											}
											if (i == 0) {
												scene.placeBall(
														scene.bubbleGrid[i][j].o() + 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), i, ++j, bomb);
												break ColumnLoop;
											} else {
												scene.placeBall(
														scene.bubbleGrid[i][j].o() - 29.0f,
														scene.bubbleGrid[i][j].p() + 64.0f,
														getLayer(), --i, ++j, bomb);
												break ColumnLoop;
											}
										}
									}
									// e.g. a hit cell at o() 100, p() 200 puts the ball at (42,
									// 206) with index i - 1.
									scene.placeBall(
											scene.bubbleGrid[i][j].o() - 58.0f,
											scene.bubbleGrid[i][j].p() + 6.0f,
											getLayer(), --i, j, bomb);
									break ColumnLoop;
								}
							}
						}
					}
				}
			}
		}
		// Called every frame, whether or not the ball finished or was placed above.
		super.a(delta);
	}
}
