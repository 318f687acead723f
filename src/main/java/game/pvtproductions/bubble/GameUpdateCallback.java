/*
 * Runs the per-update game logic while the scene is started, not busy and not frozen. Each update
 * adds 0.5 to every bubble's p() value and tracks the largest p() in lowestRow. When lowestRow
 * passes the bottom bar's p(), it locks input, swaps each bubble for a falling Mover and schedules
 * LoseGameCallback. Two counters run as well: one inserts a row with the flipped hexLayout every
 * 116 updates, the other calls fireBird every 720 updates while level is below 8.
 */
package game.pvtproductions.bubble;

class GameUpdateCallback implements org.andengine.b.b.c.a {

    final GameScene owner;

    GameUpdateCallback(GameScene owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b arg0) {
        // All three flags gate the whole body, so a freeze or a loss (busy) stops both the bubble
        // movement and the row and bird counters.
        if (owner.started && !owner.busy && !owner.frozen) {
            // lowestRow is rebuilt each update as the largest p() over all bubbles. With no
            // bubbles it stays 0.
            owner.lowestRow = 0F;
            for (int i = owner.bubbles.size() - 1; i >= 0; i--) {
                owner.bubbles
                        .get(i)
                        .b(owner.bubbles.get(i).o(),
                                owner.bubbles.get(i).p() + 0.5F);
                if (owner.bubbles.get(i).p() > owner.lowestRow) {
                    owner.lowestRow = owner.bubbles.get(i).p();
                }
            }
            // Setting busy in this branch closes the gate above from the next update on, so the
            // loss sequence runs only once.
            if (owner.lowestRow > owner.bottomBar.p()) {
                owner.playSound(game.pvtproductions.audio.SoundEffect.IMPINGE_LINE.getId(), true, false);
                owner.canInput = false;
                owner.busy = true;
                owner.aimBall.d(true);
                owner.birdSprite.c(false);
                for (int i = 0; i < owner.bubbles.size(); i++) {
                    owner.bubbles.get(i).c(false);
                    // create a mover
                    float tx = owner.bubbles.get(i).o()
                            + owner.bubbles.get(i).E()
                            / 2.0f
                            - owner.resources.broken.b()
                            / 2.0f;
                    float ty = owner.bubbles.get(i)
                            .p()
                            + owner.bubbles.get(i).F()
                            / 2.0f
                            - owner.resources.broken.c()
                            / 2.0f;
                    game.pvtproductions.sprites.Mover mover = new game.pvtproductions.sprites.Mover(
                            tx, ty, owner.resources.broken.b(), owner.resources.broken.c(),
                            owner.resources.broken, owner.resources.vertexBufferManager,
                            owner.bubbles.get(i).variant);
                    // Each Mover is added to the scene and started with screenHeight and the
                    // engine before the bubble's settle() runs.
                    owner.b(mover);
                    mover.jumpTo(owner.resources.screenHeight, owner.resources.engine);
                    owner.bubbles.get(i).settle();
                }
                // show the lose dialog after one second
                owner.a(
                        new org.andengine.b.b.c.b(1, new LoseGameCallback(
                                this)));
            }
            // insert a row every 116 updates, flipping which rows are full
            owner.bonusCounter++;
            // bonusCounter is zeroed on each hit, so the modulo matches only when the counter
            // reaches exactly 116. The counters still advance in the update that detected a loss.
            if (owner.bonusCounter % 116 == 0) {
                owner.hexLayout = !owner.hexLayout;
                owner.addRow(owner.level, owner.hexLayout);
                owner.bonusCounter = 0;
            }
            owner.birdCounter++;
            // birdCounter fires on its 720th increment and resets. At level 8 or above the counter
            // still resets, but no bird is fired.
            if (owner.birdCounter % 720 == 0) {
                owner.birdCounter = 0;
                if (owner.level < 8) {
                    // add bird to
                    // screen
                    owner.fireBird(owner.level);
                }
            }
        }
    }
}
