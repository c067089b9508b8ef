/*
 * Writes the given name into the staff panel's nameText; StaffPanel.setStaffName posts it to the
 * UI thread.
 */
package net.ixvolia.util.render.panel;

final class SetStaffTextTask implements Runnable {
	
	private StaffPanel staffPanel;
	private String staffName ;

	SetStaffTextTask(StaffPanel s, String name) {
		this.staffPanel = s ;
		this.staffName = name ;
	}

	@Override
	public void run() {
		this.staffPanel.nameText.setText(this.staffName);
	}
	
}
