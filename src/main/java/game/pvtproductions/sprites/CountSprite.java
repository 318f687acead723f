/*
 * A tappable counter for one stored power-up kind. It draws an item image with a number label
 * centred on it, loads its count from a saved preference chosen by the PowerType, and reports each
 * touch to onTap. The flag is true only when the count is positive and r() returns 1.
 * consumeStored lowers the saved count, while setCount changes only the field and label, so
 * callers keep the two in step. scheduleReset gives the engine an object built with 2 and a
 * CountSpriteCallback.
 */
package game.pvtproductions.sprites;

import com.vmo.prefs.PreferenceStore;
import game.pvtproductions.dialogs.PowerType;
import game.pvtproductions.resources.ResourceManager;
import org.andengine.b.a_2;
import org.andengine.c.f.b_2;

public abstract class CountSprite extends org.andengine.c.e.e {
    ResourceManager resources = ResourceManager.getInstance();
    int count;
    float width=0;
    float height=0;
    b_2 label;
    PowerType bonusType;
    public CountSprite(final float pX, final float pY, final float pWidth, final float pHeight,
                          final org.andengine.opengl.c.c.b pTextureRegion,
                          final org.andengine.opengl.d.e pVertexBufferObjectManager, PowerType bType) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);

        width = pWidth;
        height = pHeight;
        count=0;

        bonusType=bType;
        org.andengine.c.e.e itemTop=new org.andengine.c.e.e(12,-44,48,48,resources.itemTop, resources.vertexBufferManager);
        this.b(itemTop);

        // count is still 0 here, so the first text is "000"; the stored value replaces it below.
        label=new b_2 (12,-44, resources.font, count +"00", resources.vertexBufferManager);
        label.a(org.andengine.e.d.a.a);
        String pref="";

        // A null bonusType throws NullPointerException here, unlike consumeStored, which checks
        // for null first.
        switch(bonusType)
        {
            case BOMB: {pref="btMoomNumber";break;}
            case REMOVE_COLOR: {pref="btRemoveColorNumber";break;}
            case ICE: {pref="btIceNumber";break;}
        }

        count= PreferenceStore.getInstance(resources.activity).getInt(pref, 0);
        label.a(count +"");

        this.b(label);
        // Centres the label on itemTop: with itemTop at x 12, an itemTop E() of 48 and a label E()
        // of 20, x is 12 + 24 - 10 = 26; Y uses p() and F() the same way.
        label.b(itemTop.o()+(1 * itemTop.E() / 2) -(1 * label.E() / 2),itemTop.p()+(1 * itemTop.F() / 2) -(1 * label.F() / 2));

    }
    public int getCount()
    {
        return count;
    }
    public void setCount(int newCount)
    {count=newCount; label.a(String.valueOf(count));
        }
    public void scheduleReset(a_2 engine)
    {
        org.andengine.b.b.c.b consumeMod=new org.andengine.b.b.c.b(2,new CountSpriteCallback(this));

        engine.a(consumeMod);

    }
    public abstract void onTap(boolean success);

    @Override
    public boolean a(final org.andengine.input.a.a_2 pSceneTouchEvent,
                                final float pTouchAreaLocalX, final float pTouchAreaLocalY) {

            if (pSceneTouchEvent.g()) {
                if ((count > 0) && (r() == 1))
                { onTap(true); }
                    else
                { onTap(false); }

        }

        return super.a(pSceneTouchEvent, pTouchAreaLocalX,
                pTouchAreaLocalY);
    }
    public void consumeStored()
    {
        String pref="";
        if (bonusType!=null)
        {
            switch (bonusType) {
                case BOMB: {
                    pref = "btMoomNumber";
                    break;
                }
                case REMOVE_COLOR: {
                    pref = "btRemoveColorNumber";
                    break;
                }
                case ICE: {
                    pref = "btIceNumber";
                    break;
                }
            }
            int consumedCount=PreferenceStore.getInstance(resources.activity).getInt(pref, 0);
            // The saved count drops by one but never below zero, so 3 becomes 2 and 0 stays 0; the
            // field and label are left unchanged.
            PreferenceStore.getInstance(resources.activity).putInt(pref, consumedCount > 0 ? consumedCount - 1 : 0);
        }
    }
}
