/*
 * Empties the staff panel's level and name texts and drops its image; StaffPanel.hide posts it to
 * the UI thread.
 */
package net.ixvolia.util.render.panel;

final class ClearStaffTask implements Runnable {
	
	private StaffPanel staffPanel ;

	ClearStaffTask(StaffPanel s) {
		this.staffPanel = s ;
	}

	@Override
	public void run() {
		this.staffPanel.levelText.setText("");
		this.staffPanel.nameText.setText("");
		this.staffPanel.staffImage.setImageDrawable(null);
	}
}
