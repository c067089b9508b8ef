/*
 * Dashboard state that starts a round of selection: onStart installs drawer 3, enables the buttons
 * and moves the monster data to its next round. onCancel installs drawer 0 and disables the
 * buttons; the other callbacks do nothing.
 */
package net.ixvolia.util.render.battle.state;

import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

/**
 * 현재 전투 준비 상태: Select Dashboard.
 */
public final class ReadyState extends DashboardState {


	public ReadyState(DashboardManager controller) {
		super(controller);
	}

	@Override
	public void onStart() {
		this.dashboard.stateMachine = DataReader.createDrawer(3, this.dashboard);

		this.dashboard.enableButtons();
		// Runs on every onStart, so each start counts as one new round.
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
