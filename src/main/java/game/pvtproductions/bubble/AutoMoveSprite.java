/*
 * Moves a fired ball each frame and fixes it into the bubble grid once it arrives. When ar is at
 * most 60, or at least screenWidth minus 118, it calls moveForwardX or moveBackX depending on the
 * sign of its X velocity. Once p() falls below 70 plus screen.lowestRowY, it either picks a row-0
 * column or finds a bubble in screen.bubbles whose centre lies within 53 of its own. It then
 * places the ball in a neighbouring cell through screen.placeBall. Each placement first calls
 * finishBounce and sets screen.canAim, and the parent a() runs last on every frame.
 */
package game.pvtproductions.bubble;

import game.pvtproductions.sprites.BounceBall;
import game.pvtproductions.sprites.Tile;

class AutoMoveSprite extends BounceBall {

	final LevelScene screen;
	private final boolean bomb;

	/**
	 * bomb is not read here; every screen.placeBall call below passes it on unchanged.
	 */
	AutoMoveSprite(LevelScene scene, float x, float y, float width,
			float height, org.andengine.opengl.c.c.b region,
			org.andengine.opengl.d.e vertexBufferManager, float targetX,
			float targetY, boolean bomb) {
		super(x, y, width, height, region, vertexBufferManager, targetX, targetY);
		screen = scene;
		this.bomb = bomb;
	}

	@Override
	protected void a(float secondsElapsed) {
		// Once isFinished() holds, the wall and placement checks are skipped and only the parent
		// update runs.
		if (!isFinished()) {
			// The velocity sign picks the call: at ar 60 or less, a non-negative X velocity gives
			// moveForwardX and a negative one moveBackX; at screenWidth minus 118 or more the
			// choice is reversed.
			if (ar <= 60F) {
				if (getVelocityX() >= 0.0F)
					moveForwardX();
				else
					moveBackX();
			} else if (ar >= (float) (screen.resources.screenWidth - 118)) {
				if (getVelocityX() >= 0.0F)
					moveBackX();
				else
					moveForwardX();
			}
			// Placement is tried only once p() is below 70 plus screen.lowestRowY; otherwise the
			// ball just keeps moving.
			if (p() < 70F + screen.lowestRowY) {
				// At or below the bottom bar's p() plus F(), the ball goes into row 0 by column;
				// otherwise it is fitted next to a bubble it touches.
				if (p() <= screen.bottomBar.p() + screen.bottomBar.F()) {
					// find the column under the ball, falling back to the first one
					int j = 0;
					do {
						// Columns are 58 wide starting at 59 and are tested against o() + 29,
						// bounds excluded: with o() = 150 the value is 179, which lies between 175
						// and 233, so j = 2; a value that fits none of the 9 columns falls back to
						// 0.
						if (j >= 9) {
							j = 0;
							break;
						}
						if (o() + 29F > (float) (59 + j * 58)
								&& o() + 29F < (float) (117 + j * 58))
							break;
						j++;
					} while (true);
					// Both placement branches finish the bounce and re-enable aiming before
					// calling placeBall.
					finishBounce();
					screen.canAim = true;
					// An empty column j takes the ball directly; if it is taken, the ball goes to
					// j - 1 when o() is left of that bubble's o() and j > 0, else to j + 1 when j
					// < 8, with x = 59 + 58 times the column and y set 6 past the bar's p() + F().
					if (screen.colorGrid[j][0] == -1)
						screen.placeBall(
								59 + j * 58,
								6F + screen.bottomBar.p()
										+ screen.bottomBar.F(), getLayer(), j,
								0, bomb);
					else if (o() < screen.bubbleGrid[j][0].o() && j > 0)
						screen.placeBall(
								59 + (j - 1) * 58,
								6F + screen.bottomBar.p()
										+ screen.bottomBar.F(), getLayer(),
								j - 1, 0, bomb);
					else if (j < 8)
						screen.placeBall(
								59 + (j + 1) * 58,
								6F + screen.bottomBar.p()
										+ screen.bottomBar.F(), getLayer(),
								j + 1, 0, bomb);
				} else {
					// Walks screen.bubbles from the last index down and stops at the first hit, so
					// when two bubbles are in reach the later one in the list decides.
					for (int k = -1 + screen.bubbles.size(); k >= 0; k--) {
						float x = o();
						float centerX = x + E() / 2.0F;
						float y = p();
						float centerY = y + F() / 2.0F;
						float tileCenterX = (float) screen.bubbles.get(k)
								.o()
								+ (float) screen.bubbles.get(k).E()
								/ 2.0F;
						float tileY = screen.bubbles.get(k).p();
						float tileCenterY = tileY
								+ (float) screen.bubbles.get(k).F()
								/ 2.0F;
						// A hit is a centre-to-centre distance, truncated to int, of at most 53,
						// which is under the 58 cell pitch: a gap of 53.9 truncates to 53 and
						// counts, while 54.0 does not.
						if ((int) Math.sqrt((centerY - tileCenterY) * (centerY - tileCenterY) + (centerX - tileCenterX)
								* (centerX - tileCenterX)) <= 53) {
							float hitX = o();
							float hitY = p();
							finishBounce();
							screen.canAim = true;
							float tileTop = screen.bubbles.get(k).p();
							// If hitY is at least a quarter of the bubble's F() past its p(), the
							// ball goes to row + 1, 64 further in y and 29 to one side; otherwise
							// it is first tried beside the bubble in the same row.
							if (!(hitY < tileTop
									+ screen.bubbles.get(k).F() / 4F)) {
								if (hitX > screen.bubbles.get(k).o()) {
									// Rows alternate by half a cell: from an even row the
									// lower-right cell keeps the column, and from an odd row it is
									// column + 1; at column 8 an even row falls back to column 7
									// at x - 29.
									if (screen.bubbles.get(k).getRow() % 2 == 0) {
										if (screen.bubbles.get(k).getColumn() == 8)
											screen.placeBall(
													screen.bubbles
															.get(k).o() - 29F,
													64F
															+ screen.bubbles
																	.get(k).p(),
													getLayer(),
													-1 + screen.bubbles
															.get(k).getColumn(),
													1 + screen.bubbles
															.get(k).getRow(),
													bomb);
										else
											screen.placeBall(
													screen.bubbles
															.get(k).o() + 29F,
													64F
															+ screen.bubbles
																	.get(k).p(),
													getLayer(),
													screen.bubbles
															.get(k).getColumn(),
													1 + screen.bubbles
															.get(k).getRow(),
													bomb);
									} else {
										screen.placeBall(
												screen.bubbles
														.get(k).o() + 29F,
												64F
														+ screen.bubbles
																.get(k).p(),
												getLayer(),
												1 + screen.bubbles
														.get(k).getColumn(),
												1 + screen.bubbles
														.get(k).getRow(), bomb);
									}
								} else {
									// Mirror of the right side: an even row goes to column - 1, or
									// stays in column 0 at x + 29, and an odd row keeps the column
									// at x - 29.
									if (screen.bubbles.get(k).getRow() % 2 == 0) {
										if (screen.bubbles.get(k).getColumn() == 0)
											screen.placeBall(
													29F
															+ screen.bubbles
																	.get(k).o(),
													64F
															+ screen.bubbles
																	.get(k).p(),
													getLayer(),
													screen.bubbles
															.get(k).getColumn(),
													1 + screen.bubbles
															.get(k).getRow(),
													bomb);
										else
											screen.placeBall(
													screen.bubbles
															.get(k).o() - 29F,
													64F
															+ screen.bubbles
																	.get(k).p(),
													getLayer(),
													-1 + screen.bubbles
															.get(k).getColumn(),
													1 + screen.bubbles
															.get(k).getRow(),
													bomb);
									} else {
										screen.placeBall(
												screen.bubbles
														.get(k).o() - 29F,
												64F
														+ screen.bubbles
																.get(k).p(),
												getLayer(),
												screen.bubbles.get(k)
														.getColumn(),
												1 + screen.bubbles
														.get(k).getRow(), bomb);
									}
								}
							} else if (hitX > screen.bubbles.get(k).o()) {
								// Column 8 has no cell to its right, so the ball goes to row + 1
								// in the same column at x + 29.
								if (screen.bubbles.get(k).getColumn() == 8) {
									screen.placeBall(screen.bubbles
											.get(k).o() + 29F, 64F
											+ screen.bubbles.get(k)
													.p(), getLayer(),
											screen.bubbles.get(k)
													.getColumn(), 1 + screen.bubbles
													.get(k).getRow(), bomb);
								} else if (screen.colorGrid[1 + screen.bubbles
										.get(k).getColumn()][screen.bubbles
										.get(k).getRow()] != -1) {
									// The same-row cell to the right is taken, so the ball goes to
									// row + 1 by the even/odd rule used above.
									if (screen.bubbles.get(k).getRow() % 2 == 0) {
										if (screen.bubbles.get(k).getColumn() == 8)
											screen.placeBall(
													screen.bubbles
															.get(k).o() - 29F,
													64F
															+ screen.bubbles
																	.get(k).p(),
													getLayer(),
													-1 + screen.bubbles
															.get(k).getColumn(),
													1 + screen.bubbles
															.get(k).getRow(),
													bomb);
										else
											screen.placeBall(
													screen.bubbles
															.get(k).o() + 29F,
													64F
															+ screen.bubbles
																	.get(k).p(),
													getLayer(),
													screen.bubbles
															.get(k).getColumn(),
													1 + screen.bubbles
															.get(k).getRow(),
													bomb);
									} else {
										screen.placeBall(
												screen.bubbles
														.get(k).o() + 29F,
												64F
														+ screen.bubbles
																.get(k).p(),
												getLayer(),
												1 + screen.bubbles
														.get(k).getColumn(),
												1 + screen.bubbles
														.get(k).getRow(), bomb);
									}
								} else {
									// The cell to the right is free: column + 1 in the same row,
									// 58 along in x and 6 in y.
									screen.placeBall(
											58F + screen.bubbles
													.get(k).o(),
											6F
													+ screen.bubbles
															.get(k).p(),
											getLayer(),
											1 + screen.bubbles.get(k)
													.getColumn(), screen.bubbles
													.get(k).getRow(), bomb);
								}
							} else if (screen.bubbles.get(k).getColumn() == 0) {
								// Column 0 has no cell to its left, so the ball goes to row + 1 in
								// column 0 at x - 29.
								screen.placeBall(
										screen.bubbles.get(k).o() - 29F,
										64F + screen.bubbles.get(k)
												.p(), getLayer(),
										screen.bubbles.get(k).getColumn(),
										1 + screen.bubbles.get(k).getRow(),
										bomb);
							} else if (screen.colorGrid[-1 + screen.bubbles
									.get(k).getColumn()][screen.bubbles.get(k)
									.getRow()] != -1) {
								// The cell to the left is taken: go to row + 1, at column - 1 from
								// an even row and the same column from an odd one.
								if (screen.bubbles.get(k).getRow() % 2 == 0) {
									if (screen.bubbles.get(k).getColumn() == 0)
										screen.placeBall(
												screen.bubbles.get(k)
														.o() + 29F,
												64F
														+ screen.bubbles
																.get(k).p(),
												getLayer(),
												screen.bubbles.get(k)
														.getColumn(),
												1 + screen.bubbles
														.get(k).getRow(), bomb);
									else
										screen.placeBall(
												screen.bubbles.get(k)
														.o() - 29F,
												64F
														+ screen.bubbles
																.get(k).p(),
												getLayer(),
												-1 + screen.bubbles
														.get(k).getColumn(),
												1 + screen.bubbles
														.get(k).getRow(), bomb);
								} else {
									screen.placeBall(
											screen.bubbles.get(k).o() - 29F,
											64F + screen.bubbles.get(k)
													.p(), getLayer(),
											screen.bubbles.get(k).getColumn(),
											1 + screen.bubbles.get(k)
													.getRow(), bomb);
								}
							} else {
								// The cell to the left is free: column - 1 in the same row, 58
								// back in x.
								screen.placeBall(
										screen.bubbles.get(k).o() - 58F,
										6F + screen.bubbles.get(k).p(),
										getLayer(),
										-1 + screen.bubbles.get(k).getColumn(),
										screen.bubbles.get(k).getRow(),
										bomb);
							}
							// One bubble decides the placement; without this break a further
							// bubble in reach could place the ball a second time in the same
							// frame.
							break;
						}
					}

				}
			}
		}
		super.a(secondsElapsed);
	}
}
