/*
 * Level-end dialog that shows a status line and the score, with one button whose action depends on
 * won. The status starts as "CLEARED"; when won is true it becomes "VICTORY !!!" and the button
 * takes the restart background. Pressing the button calls onNextClicked when won is false and
 * onRestartClicked when it is true. Cancelling calls onDismissed, and a missing listener turns
 * every event into a no-op.
 */
package game.pvtproductions.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import game.pvtproductions.foxandhen.R;

public class WinDialog extends BaseDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	
	int score;

	boolean won;
	
	/**
	 * Public, so it can be assigned directly as well as through setListener.
	 */
	public WinListener listener;
	
	
	public WinDialog(Context context, int score, boolean won) {
        super(context);
        this.score = score;
        this.won = won;
    }
	
	private void setupViews() {
		Button btnNext = (Button) findViewById(R.id.btnWinNext);
		btnNext.setOnClickListener(this);
		
		String levelStatus = "CLEARED";
		
		TextView status = (TextView) findViewById(R.id.tvLevelCleared);
		status.setText(levelStatus);
		TextView txtScore = (TextView) findViewById(R.id.tvWinScore);
		// The score is appended after a fixed label, so a score of 350 shows "Score: 350".
		txtScore.setText("Score: " + String.valueOf(score));
		
		// This branch overrides the text and look set just above, so a won game ends up showing
		// "VICTORY !!!" and the restart background.
		if(won) {
			btnNext.setBackgroundResource(R.drawable.selector_button_restart);
			levelStatus = "VICTORY !!!";
			status.setText(levelStatus);
		}
		
	}
	
	public void setListener(WinListener l) {
        listener = l;
    }

	@Override
	public void onCancel(DialogInterface dialog) {
		if(null != listener){
            listener.onDismissed(this);
        }
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
			case R.id.btnWinNext: {
				// The same button means "next" for a cleared level and "restart" after a win,
				// matching the background chosen in setupViews.
				if(!won) {
					if(null != listener){
						listener.onNextClicked(this);
					}
				}
				else {
					if(null != listener){
						listener.onRestartClicked(this);
					}
				}
				break;
				}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().windowAnimations = R.style.DialogRestartAnimation;
        setCancelable(true);
        // Registering this dialog is what makes a cancel, such as the back key, reach onCancel.
        setOnCancelListener(this);
        
        setContentView(R.layout.dialog_wingame);
        setupViews();
		
	}
}
