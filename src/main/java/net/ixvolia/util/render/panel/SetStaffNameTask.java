/*
 * Writes its text into the staff panel's levelText; StaffPanel.setStaffText posts it to the UI
 * thread.
 */
package net.ixvolia.util.render.panel;

final class SetStaffNameTask implements Runnable {
	
	private StaffPanel staffPanel ;
	private String text ;

	SetStaffNameTask(StaffPanel s, String text) {
		this.staffPanel = s ;
		this.text = text ;
	}

	@Override
	public void run() {
		this.staffPanel.levelText.setText(this.text);
	}
}
