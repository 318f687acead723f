/* Stand-in for the game engine (org.andengine): a plain replacement with no rendering. */
package org.andengine.b.a.a;

/** HUD: a scene shown over the game scene, fixed to the camera. */
public class a extends org.andengine.c.c.e {
}
