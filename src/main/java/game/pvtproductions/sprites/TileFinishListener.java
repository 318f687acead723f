/*
 * Listener inside the object Tile.shake hands on. When a() runs, it clears the tile's moving flag,
 * passes the shaking child to c() and calls onShakeDone.
 */
package game.pvtproductions.sprites;

class TileFinishListener implements org.andengine.b.b.c.a {
    final Tile tile;
    private final org.andengine.c.e.f shakingBall;

    TileFinishListener(Tile tile, org.andengine.c.e.f shakingBall) {
        this.tile = tile;
        this.shakingBall = shakingBall;
    }

    @Override
    public void a(org.andengine.b.b.c.b mLoopMod) {


        tile.moving = false;
        tile.c(shakingBall);
        tile.onShakeDone();


    }
}
