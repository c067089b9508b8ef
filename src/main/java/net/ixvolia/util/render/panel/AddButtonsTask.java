/*
 * Inflates one button per title, in array order, and appends it to the panel's layout with the
 * panel as click listener.
 */
package net.ixvolia.util.render.panel;

import android.view.LayoutInflater;
import android.widget.Button;

final class AddButtonsTask implements Runnable {
	
	private ButtonListPanel panel ;
	private String[] buttonList ;

	AddButtonsTask(ButtonListPanel b, String[] list) {
		this.panel = b ;
		this.buttonList = list ;
	}

	@Override
	public void run() {
		for(String title : buttonList) {
			Button button = 
				(Button)LayoutInflater.from(panel.context).inflate(2130903051, null);
			button.setText(title);
			button.setOnClickListener(panel);
			// A button's position in the layout is the index ButtonListPanel reports when it is
			// clicked.
			panel.buttonLayout.addView(button);
		}
	}

}
