/*
 * Timer callback scheduled by GameUpdateCallback on a loss. It reaches the scene through that
 * callback's owner and shows the result dialog with the loseGame text, the current score and the
 * high score stored for initialLevel.
 */
package game.pvtproductions.bubble;

class LoseGameCallback implements org.andengine.b.b.c.a {

    final GameUpdateCallback owner;

    LoseGameCallback(GameUpdateCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b t) {
        owner.owner.showResultDialog(owner.owner.initialLevel,
                owner.owner.getString(game.pvtproductions.foxandhen.R.string.loseGame),
                owner.owner.score,
                owner.owner.getHighScore(owner.owner.initialLevel), true, false,
                true);
    }
}
