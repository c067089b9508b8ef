/*
 * Removes every button from the panel's layout when it runs on the UI thread.
 */
package net.ixvolia.util.render.panel;

final class ClearButtonsTask implements Runnable {
	
	private ButtonListPanel panel ;

	ClearButtonsTask(ButtonListPanel b){
		this.panel = b ;
	}

	@Override
	public void run() {
		panel.buttonLayout.removeAllViews();
	}

}
