package net.ixvolia.util.render.battle.state;

import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

/**
 * Drawer 0, the dashboard's first state: the battle start enables the buttons as GuardState and
 * ReadyState do.
 */
public final class StandbyState extends DashboardState {

	public StandbyState(DashboardManager controller) {
		super(controller);
	}

	@Override
	public void onStart() {
		this.dashboard.stateMachine = DataReader.createDrawer(3, this.dashboard);
		this.dashboard.enableButtons();
		this.dashboard.monsterData.nextRound();
	}

	@Override
	public void onSelect() {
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
