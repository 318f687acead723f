/*
 * Shows a single message in bold, using a font loaded from the app's assets, with a continue
 * button reported to an ItemPauseListener. The constructor stores the context and the text;
 * onCreate inflates the layout and setupViews binds it. The dialog cannot be cancelled and never
 * dismisses itself, so it stays open until the caller closes it.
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

public class ItemPauseDialog extends BaseDialog implements View.OnClickListener{
	
	String itemText;
	
	/**
	 * This is kept here because the context field in BaseDialog is private.
	 */
	Context context;
	
	private ItemPauseListener listener;
	
public ItemPauseDialog (Context context, String itemText) {
		
		super(context);
		
		this.context = context;
		
		this.itemText = itemText;
		
	}
	
	private void setupViews() {
		
		TextView tv = (TextView) findViewById(R.id.tvPauseItem);
		tv.setText(itemText);
		// A new Typeface is built from the asset each time the views are set up.
		// Typeface.createFromAsset throws if the asset path cannot be found.
		Typeface font = Typeface.createFromAsset(context.getAssets(), "font/font.ttf");
		tv.setTypeface(font, Typeface.BOLD);
		Button btnContinue = (Button) findViewById(R.id.btnItemContinue);
		btnContinue.setOnClickListener(this);
	}
	
	public void setListener(ItemPauseListener l) {
        listener = l;
    }

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		
		case R.id.btnItemContinue:
			// With no listener set, pressing continue does nothing.
			if(null != listener){
	            listener.onItemContinueClicked(this);
	        }
			break;
		}
		
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getAttributes().windowAnimations = R.style.DialogRestartAnimation;
        // Not cancellable, so the back key leaves the dialog open, and continue is the only way
        // out the class offers.
        setCancelable(false);
		setContentView(R.layout.dialog_pause_item);
		setupViews();
	}

}
