/*
 * Builds one message row on the UI thread and appends it to the list inside the panel's message
 * view. The row holds an icon chosen by type, the message text and the value.
 */
package net.ixvolia.util.render.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

final class AddMessageTask implements Runnable {
	
	private MessagePanel 	panel ;
	private int 	type ;
	private String 	text ;
	private int 	value ;

	AddMessageTask(
			MessagePanel m, int type, String text, int value) {
		this.panel = m ;
		this.type = type ;
		this.text = text ;
		this.value = value ;
	}

	@Override
	public void run() {

		View itemView = LayoutInflater.from(panel.context).inflate(2130903046, null);
		ImageView icon = (ImageView)itemView.findViewById(2131296293);
		int typeImgId;
		// Types 1, 2 and 3 each pick their own icon; any other type, e.g. 0, falls to the default
		// icon.
		switch(type){
		case 1: typeImgId = 2130837562; break;
		case 2: typeImgId = 2130837559; break;
		case 3: typeImgId = 2130837561; break;
		default: typeImgId = 2130837560;
		}
		
		icon.setImageResource(typeImgId);
		
		TextView valueText = (TextView)itemView.findViewById(2131296294);
		valueText.setText(text);
		
		TextView bonus = (TextView)itemView.findViewById(2131296295);
		// The value is shown as its decimal string, e.g. 15 becomes "15".
		bonus.setText(""+value);

		ViewGroup messageLayout = 
			(ViewGroup)panel.messageView.findViewById(2131296289);
		messageLayout.addView(itemView);
	}
}
