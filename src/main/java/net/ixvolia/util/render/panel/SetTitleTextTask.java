/*
 * Sets the title panel's text view; TitlePanel.setTitle posts it to the UI thread.
 */
package net.ixvolia.util.render.panel;

final class SetTitleTextTask implements Runnable {
	
	private TitlePanel panel ;
	private String text ;

	SetTitleTextTask(TitlePanel p, String text2) {
		this.panel = p ;
		this.text = text2 ;
	}

	@Override
	public void run() {
		this.panel.titleText.setText(this.text);
	}

}
