/*
 * Shows a single message in bold, using a font loaded from the app's assets, with one button
 * reported to a RemoveItemListener. The constructor stores the context and the text; onCreate
 * inflates the layout and setupViews binds it. The dialog cannot be cancelled and never dismisses
 * itself, so the caller has to close it.
 */
package game.pvtproductions.dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import game.pvtproductions.foxandhen.R;

public class RemoveItemDialog extends BaseDialog implements View.OnClickListener{
	
	String text;
	
	/**
	 * This is kept here because the context field in BaseDialog is private.
	 */
	Context context;
	
	private RemoveItemListener listener;
	
public RemoveItemDialog (Context context, String text) {
		
		super(context);
		
		this.context = context;
		
		this.text = text;
		
	}
	
	private void setupViews() {
		
		TextView tv = (TextView) findViewById(R.id.tvRemoveDialog);
		tv.setText(text);
		// The font is loaded from the asset each time the views are set up, and
		// Typeface.createFromAsset throws if the path is missing.
		Typeface font = Typeface.createFromAsset(context.getAssets(), "font/font.ttf");
		tv.setTypeface(font, Typeface.BOLD);
		Button btnRemove = (Button) findViewById(R.id.btnRemoveDialog);
		btnRemove.setOnClickListener(this);
	}
	
	public void setListener(RemoveItemListener l) {
        listener = l;
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.btnRemoveDialog:
			// With no listener set, the press is ignored and the dialog stays open.
			if(null != listener){
	            listener.onRemoveClicked(this);
	        }
			break;
		}
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().windowAnimations = R.style.DialogRestartAnimation;
        // Not cancellable, so the back key does nothing.
        setCancelable(false);
		setContentView(R.layout.dialog_remove);
		setupViews();
	}

}
