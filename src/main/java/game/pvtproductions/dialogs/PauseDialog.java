/*
 * Pause menu with continue and home buttons and two toggles, for sound and arrows. The constructor
 * reads the saved "audioGame" and "arrow" flags, and setupViews applies them to the toggles before
 * attaching the toggle listeners. Button clicks and toggle changes all go to one PauseListener.
 * This class neither writes the preferences nor dismisses itself.
 */
package game.pvtproductions.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ToggleButton;

import game.pvtproductions.foxandhen.R;

/**
 * This Dialog will be displayed after the player pause the game. It contains
 * buttons that he can press to continue the game and go back to title screen
 * 
 */
public class PauseDialog extends BaseDialog implements DialogInterface.OnCancelListener, View.OnClickListener {

	/**
	 * Package-private so that the two toggle listener classes can reach it through the dialog.
	 */
	PauseListener listener;
	
	boolean soundOn;
	boolean arrowOn;
    

	public PauseDialog(Context context) {
		super(context);
		// If a key has never been saved, it reads as false, so both toggles start unchecked.
		soundOn = com.vmo.prefs.PreferenceStore.getInstance(context).getBoolean("audioGame", false);
		arrowOn = com.vmo.prefs.PreferenceStore.getInstance(context).getBoolean("arrow", false);
	}

	private void setupViews() {

		Button btnContinue = (Button) findViewById(R.id.btnPGContinue);
		btnContinue.setOnClickListener(this);
		
		Button btnHome = (Button) findViewById(R.id.btnPGHome);
		btnHome.setOnClickListener(this);
		
		ToggleButton updateSoundBtn = (ToggleButton) findViewById(R.id.toggleButtonSound);
		if(soundOn) {
			updateSoundBtn.setChecked(true);
		}else
		{
			updateSoundBtn.setChecked(false);
		}
		// The listener is attached only after setChecked, so setting the saved state does not fire
		// a callback. Attaching it first would report a toggle the user never made.
		updateSoundBtn.setOnCheckedChangeListener(new PauseSoundToggleListener(this));
		
		ToggleButton updateArrowBtn = (ToggleButton) findViewById(R.id.toggleButtonArrow);
		if(arrowOn) {
			updateArrowBtn.setChecked(true);
		}else
		{
			updateArrowBtn.setChecked(false);
		}
		updateArrowBtn.setOnCheckedChangeListener(new PauseArrowToggleListener(this));

	}

	public void setListener(PauseListener l) {
		listener = l;
	}

	@Override
	public void onCancel(DialogInterface dialog) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnPGContinue:
			// Unlike the toggle listeners, the button path checks for a missing listener and then
			// does nothing.
			if (null != listener) {
				listener.onContinueClicked(this);
			}
			break;
		case R.id.btnPGHome:
			if (null != listener) {
				listener.onHomeClicked(this);
			}
			break;

		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
		getWindow().getAttributes().windowAnimations = R.style.DialogRestartAnimation;
		// Not cancellable, so the back key does nothing and the dialog closes only when a caller
		// dismisses it.
		setCancelable(false);
		setContentView(R.layout.pause_game_dialog);
		setupViews();
}
}
