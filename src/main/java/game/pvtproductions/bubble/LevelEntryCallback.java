package game.pvtproductions.bubble;

class LevelEntryCallback implements org.andengine.b.b.c.a {

    final LoadingCallback owner;

    LevelEntryCallback(LoadingCallback owner) {
        this.owner = owner;
    }

    @Override
    public void a(org.andengine.b.b.c.b timerHandler) {
        // Modes 0 to 2 each start a game scene with that mode number and zeros for the other
        // arguments, and modes 3 to 5 open a mode scene instead. Any other value switches no
        // scene, but the load flags below are still set.
        if (owner.owner.selectedMode < 3) {
            if (owner.owner.selectedMode == 0) {
                owner.owner.resources.engine.a(owner.owner.sceneFactory.createGameScene(owner.owner.resources.context, 0, 0, 0));
            } else if (owner.owner.selectedMode == 1) {
                owner.owner.resources.engine.a(owner.owner.sceneFactory.createGameScene(owner.owner.resources.context, 1, 0, 0));
            } else {
                owner.owner.resources.engine.a(owner.owner.sceneFactory.createGameScene(owner.owner.resources.context, 2, 0, 0));
            }
        } else if (owner.owner.selectedMode >= 3 && owner.owner.selectedMode < 6) {
            owner.owner.resources.engine.a(owner.owner.sceneFactory
                    .createModeScene(owner.owner.resources.context, owner.owner.selectedMode));
        }
        // This runs after either branch, so gameSceneShown becomes true even when no scene was
        // set.
        owner.owner.resources.onSceneLoaded();
        owner.owner.resources.gameSceneShown = true;
    }
}
