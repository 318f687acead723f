package game.pvtproductions.bubble;

class GameUpdateCallback implements org.andengine.b.b.c.a {

    final GameScene owner;

    GameUpdateCallback(GameScene owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b arg0) {
        // Bubbles move only while the game is running, not busy and not frozen. The ice item sets
        // frozen, which stops the descent.
        if (owner.running && !owner.busy && !owner.frozen) {
            // The maximum is reset each tick. Larger Y is lower on screen, so this tracks the
            // bubble nearest the bottom.
            owner.lowestBubbleY = (float) 0.0;
            for (int i = owner.bubbles.size() - 1; i >= 0; i--) {
                // Each bubble moves down 0.5 per update. At a steady 60 updates a second that is
                // 30 units a second.
                owner.bubbles
                        .get(i)
                        .b(owner.bubbles.get(i).o(),
                                owner.bubbles.get(i).p() + (float) 0.5);
                if (owner.bubbles.get(i).p() > owner.lowestBubbleY) {
                    owner.lowestBubbleY = owner.bubbles.get(i).p();
                }
            }
            // This is the loss check: a bubble has passed the bottom bar. Setting busy stops this
            // block, so the loss runs once.
            if (owner.lowestBubbleY > owner.bottomBar.p()) {
                owner.playSound(game.pvtproductions.sound.SoundEffect.IMPINGE_LINE.getId(), true, false);
                owner.guideActive = false;
                owner.busy = true;
                owner.aimBall.d(true);
                owner.birdSprite.c(false);
                for (int i = 0; i < owner.bubbles.size(); i++) {
                    owner.bubbles.get(i).c(false);
                    // create a mover
                    float tx = owner.bubbles.get(i).o()
                            + owner.bubbles.get(i).E()
                            / 2.0f
                            - owner.resources.moverRegion.b()
                            / 2.0f;
                    // The mover is centred on the bubble. For example, a 40-wide bubble at x 100
                    // with a 20-wide region gives x 110.
                    float ty = owner.bubbles.get(i)
                            .p()
                            + owner.bubbles.get(i).F()
                            / 2.0f
                            - owner.resources.moverRegion.c()
                            / 2.0f;
                    float newW, newH;
                    newW = owner.resources.moverRegion.b();
                    newH = owner.resources.moverRegion.c();
                    org.andengine.opengl.c.c.c mt = owner.resources.moverRegion;
                    org.andengine.opengl.d.e mv = owner.resources.vertexBufferObjectManager;
                    game.pvtproductions.sprites.Mover m2 = new game.pvtproductions.sprites.Mover(
                            tx, ty, newW, newH, mt, mv, owner.bubbles.get(i).color);
                    // The mover is attached and started before the bubble is cleared, so it copies
                    // the bubble's position and colour first.
                    owner.b(m2);
                    m2.start(owner.resources.cameraHeight, owner.resources.engine);
                    owner.bubbles.get(i).i();
                }
                // show the lose dialog after one second
                owner.a(
                        new org.andengine.b.b.c.b(1, new LoseGameCallback(
                                this)));
            }
            // toggle the bonus state every 116 updates
            owner.bonusCounter++;
            // The counter is reset to 0 on a match, so the modulo only fires when it reaches 116.
            if (owner.bonusCounter % 116 == 0) {
                owner.bonusVisible = !owner.bonusVisible;
                owner.updateBonus(owner.level, owner.bonusVisible);
                owner.bonusCounter = 0;
            }
            owner.birdCounter++;
            // A bird fires every 720 updates, and only while the level is below 8.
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
