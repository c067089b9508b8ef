/*
 * Dashboard state whose onStart installs drawer 3, enables the buttons and moves the monster data
 * to its next round. onCancel installs drawer 0 and disables the buttons, and isComplete is always
 * true.
 */
package net.ixvolia.util.render.battle.state;

import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

/**
 * INITIALIZATION.
 */
public final class GuardState extends DashboardState {


	public GuardState(DashboardManager controller) {
		super(controller);
	}

	@Override
	public void onStart() {
		this.dashboard.stateMachine = DataReader.createDrawer(3, this.dashboard);

		this.dashboard.enableButtons();
		// Each onStart call advances the round once, so starting this state twice advances it
		// twice.
		this.dashboard.monsterData.nextRound();
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onSelect() {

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
