/*
 * Shows the end-of-game dialog with a status line, the score and the high score, and reports its
 * two buttons and cancellation to a GameOverListener. The constructor only stores values; onCreate
 * inflates the layout and then setupViews binds the views and fills in the text. The status, score
 * and high-score setters only work after onCreate, because before it the view fields are null and
 * the call is ignored. No button dismisses the dialog itself, so closing it after a click is up to
 * the listener.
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

public class GameOverDialog extends BaseDialog implements DialogInterface.OnCancelListener, View.OnClickListener {
	
	int score;

	int highScore;

	String status;
	
	boolean allowStore, allowRestart;

	private boolean won;

	private TextView statusView;

	private TextView scoreView;

	private TextView highScoreView;

	private GameOverListener listener;
	
	public GameOverDialog(Context context, String status, int score, int highScore, boolean won, boolean allowStore, boolean allowRestart) {
        super(context);
        this.score = score;
        this.highScore = highScore;
        this.won = won;
        this.status = status;
		this.allowStore = allowStore;
		this.allowRestart = allowRestart;
    }
	
	private void setupViews() {
		
		// This button and the play-again button share this dialog as their click listener, and
		// onClick tells them apart by view id.
		Button btnStore = (Button) findViewById(R.id.btnGoStoreInGame);
		btnStore.setOnClickListener(this);
		
		Button btnPlayAgain = (Button) findViewById(R.id.btnPlayAgain);
        btnStore.setBackgroundResource(R.drawable.selector_button_home);
        btnPlayAgain.setOnClickListener(this);

        statusView = (TextView) findViewById(R.id.tvGameStatus);

        statusView.setText(status);

        scoreView = (TextView) findViewById(R.id.tvYourScore);
        // The label resource and the number are joined with nothing in between, so the label
        // "Score: " and score 120 give "Score: 120". Any separator has to come from the string
        // resource.
        scoreView.setText(getString(R.string.your_score) + score);

        highScoreView = (TextView) findViewById(R.id.tvHighScore);
        highScoreView.setText(getString(R.string.high_score) + highScore);

    }
	
	public void setListener(GameOverListener l) {
        listener = l;
    }
	
	public void setStatus(String status) {

        // A call made before onCreate is dropped completely, and the old status field is kept as
        // well, so the constructor's value is what appears.
        if (null != statusView) {
            this.status = status;

            statusView.setText(status);
        }
    }

    public void setWon(boolean won) {
        this.won = won;
    }
    
    public void setScore(int score) {

        // The value and the text are updated together and only once the view exists, so the field
        // never runs ahead of what is shown.
        if (null != scoreView) {
            this.score = score;

            scoreView.setText(getString(R.string.your_score) + score);
        }

    }
    
    public void setHighScore(int highScore) {

        if(null != highScoreView) {
            this.highScore = highScore;

            highScoreView.setText(getString(R.string.high_score) + highScore);
        }

    }

	/**
	 * This runs only when the dialog is cancelled, such as by the back key, which
	 * setCancelable(true) in onCreate allows. Button clicks do not pass through here.
	 */
	@Override
	public void onCancel(DialogInterface dialog) {
		if(null != listener){
            listener.onDismissed(this);
        }
		
	}

	@Override
	public void onClick(View v) {
		// Ids other than the two buttons fall through and do nothing. With no listener set, clicks
		// are ignored as well.
		switch(v.getId()) {
			case R.id.btnGoStoreInGame: {
				if(null != listener){
		            listener.onStoreClicked(this);
		        }
				break;
			}
			case R.id.btnPlayAgain: {
				if(null != listener){
		            listener.onPlayAgainClicked(this);
		        }
				break;
			}
		}
		
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Colour 0 is fully transparent, so only the layout's own background is drawn.
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().windowAnimations = R.style.DialogRestartAnimation;
        setCancelable(true);
        // Registering this dialog here is what routes a cancel to onCancel and on to the
        // listener's onDismissed.
        setOnCancelListener(this);
        
        // The layout must be set before setupViews, because findViewById only finds views in the
        // current content and would return null otherwise.
        setContentView(R.layout.dialog_done_game);
        setupViews();
		
	}

}
