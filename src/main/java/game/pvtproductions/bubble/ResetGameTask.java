/*
 * Runnable that tears down a GameScene. It passes each sprite and button field of the scene to
 * clearEntity, then runs a fixed series of calls on the engine, the scene and the vertex buffer
 * manager, and ends by requesting garbage collection.
 */
package game.pvtproductions.bubble;

class ResetGameTask implements Runnable {

    final GameScene owner;

    ResetGameTask(GameScene owner) {
        this.owner = owner;
    }

    public void run() {
        owner.clearEntity(owner.launcher);
        owner.clearEntity(owner.bottomBar);
        owner.clearEntity(owner.nextBall);
        owner.clearEntity(owner.aimBall);
        owner.clearEntity(owner.loadedBall);
        owner.clearEntity(owner.birdBall);
        owner.clearEntity(owner.guide);
        owner.clearEntity(owner.guideHand);
        owner.clearEntity(owner.birdSprite);
        owner.clearEntity(owner.aimArrow);
        owner.clearEntity(owner.topBar);
        owner.clearEntity(owner.bombButton);
        owner.clearEntity(owner.iceButton);
        owner.clearEntity(owner.removeColorButton);
        // The same k() then D() guard is used for the engine's e().i() object here and for the
        // scene itself below.
        if (!owner.resources.engine.e().i().k()) {
            owner.resources.engine.e().i().D();
        }
        owner.o_();
        if (!owner.k()) {
            owner.D();
        }
        owner.v();
        owner.d();
        owner.u();
        owner.c();
        owner.resources.engine.i().c();
        owner.resources.engine.l();
        owner.resources.vertexBufferManager.c();
        // ask for a garbage collection
        System.gc();
    }
}
