package net.ixvolia.util.render.battle.state;

import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

/**
 * Attack.
 */
public final class AttackState extends DashboardState {


	/**
	 * Dashboard state for Attack, used while an enemy target is being picked.
	 */
	public AttackState(DashboardManager controller) {
		super(controller);
	}

	@Override
	public void onStart() {

	}

	@Override
	public void onSelect() {
		// 적 타겟 변경 후 고르기

		this.dashboard.stateMachine = DataReader.createDrawer(4, this.dashboard);
		// After switching to drawer 4, every row shows button image 0 and the dashboard buttons are
		// disabled.
		this.dashboard.partyList.setAllItemImages(0);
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
		// Cancel always returns to drawer 0 with buttons disabled, the same as the other dashboard
		// states.
		this.dashboard.stateMachine = DataReader.createDrawer(0, this.dashboard);
		this.dashboard.disableButtons();
	}

	@Override
	public void onConfirm() {
	}


	@Override
	public boolean isComplete() {
		// Always complete, so no further step is needed.
		return true;
	}


	@Override
	public void onDamage() {
		
	}
}
