/*
 * Holds a DashboardManager and toggles its control panel. unlock passes false to setEnabledState,
 * and lock passes true.
 */
package net.ixvolia.util.render.control;

import net.ixvolia.util.render.battle.DashboardManager;

public class ActionController {
	
	public final DashboardManager manager;
	
	public ActionController(final DashboardManager manager) {
		super();
		this.manager = manager;
	}

	public void unlock() {
		this.manager.controlPanel.setEnabledState(false);
	}
	
	public void lock() {
		this.manager.controlPanel.setEnabledState(true);
	}
}
