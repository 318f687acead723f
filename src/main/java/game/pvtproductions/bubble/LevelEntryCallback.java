/*
 * Timer callback that picks the next scene from the loading scene's mode, hands it to the engine,
 * then unloads the loading screen and marks the resources ready.
 */
package game.pvtproductions.bubble;

class LevelEntryCallback implements org.andengine.b.b.c.a {

    final LoadingCallback owner;

    LevelEntryCallback(LoadingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b timerHandler) {
        // Modes 0, 1 and 2 each build a level scene with the mode as the second argument and zeros
        // for the rest. Modes 3 to 5 build an endless scene with the mode passed straight through.
        // Any other mode, including a negative one, sets no scene.
        if (owner.scene.mode < 3) {
            if (owner.scene.mode == 0) {
                owner.scene.resources.engine.a(owner.scene.screenFactory.createLevelScene(owner.scene.resources.activity, 0, 0, 0));
            } else if (owner.scene.mode == 1) {
                owner.scene.resources.engine.a(owner.scene.screenFactory.createLevelScene(owner.scene.resources.activity, 1, 0, 0));
            } else {
                owner.scene.resources.engine.a(owner.scene.screenFactory.createLevelScene(owner.scene.resources.activity, 2, 0, 0));
            }
        } else if (owner.scene.mode >= 3 && owner.scene.mode < 6) {
            owner.scene.resources.engine.a(owner.scene.screenFactory
                    .createEndlessScene(owner.scene.resources.activity, owner.scene.mode));
        }
        // This runs after either branch, so ready becomes true even when no scene was
        // set.
        owner.scene.resources.unloadLoadingScreen();
        owner.scene.resources.ready = true;
    }
}
