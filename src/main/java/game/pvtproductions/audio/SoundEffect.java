package game.pvtproductions.audio;

/**
 * The game's sounds. getId is the key of each sound in ResourceManager's cache.
 */
public enum SoundEffect {
	SHOT_BOMB, BOMB_BANG, CLICK, BALL_IMPINGE, BALL_BANG, COLLAPSES, IMPINGE_LINE, BIRD_PREPARE, BIRD,
	OVERGAME, WARNING, WIN;

	/**
	 * Ids follow declaration order, so inserting or reordering constants changes every id after
	 * that point.
	 */
	public int getId() {
		return ordinal();
	}
}
