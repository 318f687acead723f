/*
 * Handles a tap on the remove-color item, turning scene input off on every path. When an item
 * remains, level is above 3 and the bird sprite is active, it spends the item and clears every
 * grid cell whose color equals level - 1. It then drops floating bubbles, explodes the cleared
 * cells and lowers level by one. Cleared cells are collected in the scene's matchedCells while
 * colors is set to -1 and the bubbleGrid entry is marked spawned. Otherwise it shows the
 * remove-item dialog or the out-of-items message.
 */
package game.pvtproductions.bubble;

import android.graphics.Point;

import java.util.ArrayList;

class RemoveColorItemButton extends game.pvtproductions.sprites.CountSprite {

    final GameScene owner;

    RemoveColorItemButton(GameScene owner, float pX, float pY, float pWidth,
            float pHeight, org.andengine.opengl.c.c.b r, org.andengine.opengl.d.e vb,
            game.pvtproductions.dialogs.PowerType powerType) {
        super(pX, pY, pWidth, pHeight, r, vb, powerType);
        this.owner = owner;
    }

    @Override
    public void onTap(boolean remainable) {
        owner.resetInput = true;
        owner.canInput = false;
        // Unlike the bomb and ice buttons, this path makes no r() check.
        if (remainable) {
            // For example, at level 4 the color 3 is removed and level becomes 3. At level 3 or
            // below, or with the bird inactive, nothing is spent.
            if (owner.level > 3 && owner.birdSprite.isActive()) {
                consumeStored();
                owner.removeColorButton
                        .setCount(owner.removeColorButton
                                .getCount() - 1);
                // remove every bubble
                // of the last color
                owner.matchedCells = new ArrayList<Point>();
                // The outer loop runs over the second index and the inner over the first. A value
                // of -1 marks an empty cell and is skipped.
                for (int y = 0; y < owner.colors[0].length; y++) {
                    for (int x = 0; x < owner.colors.length; x++) {
                        if (owner.colors[x][y] != -1) {
                            if (owner.colors[x][y] == owner.level - 1) {
                                // match
                                // found
                                owner.bubbleGrid[x][y].spawned = true;
                                owner.colors[x][y] = -1;
                                Point pt = new Point(x, y);
                                owner.matchedCells
                                        .add(pt);
                            }
                        }
                    }
                }
                // checked is emptied first, so dropFloatingBubbles starts with it clear.
                owner.checked.clear();
                owner.dropFloatingBubbles();
                // explode the removed
                // bubbles
                if (owner.matchedCells
                        .size() > 0) {
                    // explodeAndScore receives the o() and p() of the first matched cell only.
                    // With no matches nothing explodes, but level still drops below.
                    owner.explodeAndScore(
                            owner.bubbleGrid[owner.matchedCells
                                    .get(0).x][owner.matchedCells
                                    .get(0).y].o(),
                            owner.bubbleGrid[owner.matchedCells
                                    .get(0).x][owner.matchedCells
                                    .get(0).y].p(),
                            false);
                }
                // roll the balls back
                // to the previous color count
                if (owner.aimBall.f() == owner.level
                        - 1) {
                    owner.aimBall.a(owner.level
                            - 2);
                }
                if (owner.nextBall.f() == owner.level
                        - 1) {
                    owner.nextBall.a(owner.level
                            - 2);
                    owner.loadedBall.a(owner.level
                            - 2);
                }
                // The label reads level - 2 after the decrement, so level 6 becomes 5 and shows
                // "Level: 3".
                owner.level--;
                // display a message
                owner.setLevelText("Level: "
                        + String.valueOf(owner.level - 2));
            } else {
                // This branch shows the item_notusing dialog and spends nothing.
                owner.d(true);
                owner.showRemoveItemDialog(owner.resources.activity,
                        owner.resources.activity
                                .getResources()
                                .getString(game.pvtproductions.foxandhen.R.string.item_notusing));
            }
        } else {
            owner.d(true);
            owner.showMessage(owner.resources.activity,
                    owner.resources.activity
                            .getResources()
                            .getString(game.pvtproductions.foxandhen.R.string.item_over));
        }
    }
}
