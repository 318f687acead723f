package game.pvtproductions.bubble;

import android.content.Context;

class ShowLevelDialog implements Runnable {

    final BaseScene owner;

    private final Context context;

    private final int level;

    private final boolean enabled;

    ShowLevelDialog(BaseScene owner, Context context, int level,
            boolean enabled) {
        this.owner = owner;
        this.context = context;
        this.level = level;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The level and the enabled flag are taken only when the dialog is first created. A reused
        // dialog keeps its first values.
        if (owner.winDialog == null) {
            owner.winDialog = new game.pvtproductions.dialogs.WinDialog(
                    context, level, enabled);
            owner.winDialog.getWindow().getAttributes().windowAnimations = game.pvtproductions.foxandhen.R.style.DialogRestartAnimation;
            owner.winDialog.setListener(owner);
        }
        // The check stops a second show call while the dialog is on screen.
        if (!owner.winDialog.isShowing()) {
            owner.winDialog.show();
        }
    }

}
