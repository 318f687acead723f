/*
 * Forwards every click on the view it is attached to into the activity's selectOption with index
 * 2, ignoring which view fired.
 */
package game.pvtproductions.activities;

import android.view.View;

class OptionClickListener2 implements View.OnClickListener {
	final StompedActivity activity;

	OptionClickListener2(StompedActivity stompedActivity) {
		super();
		activity = stompedActivity;
	}

	@Override
	public void onClick(View v) {
		activity.selectOption(2);
	}

}
