/*
 * Dashboard state where selecting installs drawer 4 and cancelling installs drawer 0, and both
 * disable the dashboard buttons; isComplete always returns true.
 */
package net.ixvolia.util.render.battle.state;

import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

/**
 * Defend.
 */
public final class DefendState extends DashboardState {


	public DefendState(DashboardManager controller) {
		super(controller);
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSelect() {
		// The drawer is swapped before the buttons are disabled, the same order onCancel uses.
		this.dashboard.stateMachine = DataReader.createDrawer(4, this.dashboard);
		this.dashboard.disableButtons();
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onStop() {
	}

	@Override
	public void onCancel() {
		this.dashboard.stateMachine = DataReader.createDrawer(0, this.dashboard);
		this.dashboard.disableButtons();
	}

	@Override
	public void onConfirm() {
	}


	@Override
	public boolean isComplete() {
		return true;
	}


	@Override
	public void onDamage() {
		
	}
	
}
