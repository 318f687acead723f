package game.pvtproductions.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ToggleButton;

import game.pvtproductions.foxandhen.R;

/**
 * The menu: Easy, Normal and Hard start the level modes 0 to 2, or the endless modes 3 to 5 when
 * the Endless toggle is on.
 */
public class StompedActivity extends Activity {

	ToggleButton endless;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stomped);
		findViewById(R.id.btnEasy).setOnClickListener(new OptionClickListener0(this));
		findViewById(R.id.btnNormal).setOnClickListener(new OptionClickListener1(this));
		findViewById(R.id.btnHard).setOnClickListener(new OptionClickListener2(this));
		endless = (ToggleButton) findViewById(R.id.toggleEndless);
	}

	void selectOption(int option) {
		Intent intent = new Intent(this, MainActivity.class);
		// With Endless on, the option moves up by 3, so Hard starts mode 5. These ranges must stay
		// in step with the modes MainActivity reads.
		intent.putExtra(MainActivity.EXTRA_MODE, endless.isChecked() ? option + 3 : option);
		startActivity(intent);
	}
}
