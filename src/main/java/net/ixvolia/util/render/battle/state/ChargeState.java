package net.ixvolia.util.render.battle.state;

import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

/**
 * Magic 상태.
 */
public final class ChargeState extends DashboardState {


	/**
	 * Magic state.
	 */
	public ChargeState(DashboardManager controller) {
		super(controller);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {
		// On resume, every row shows button image 0 and the list is locked.
		this.dashboard.stateMachine = DataReader.createDrawer(2, this.dashboard);
		this.dashboard.partyList.setAllItemImages(0);
		this.dashboard.partyList.setLocked(false);
	}

	@Override
	public void onStop() {
		// Stop moves to drawer 1, not drawer 0 as cancel does.
		this.dashboard.stateMachine = DataReader.createDrawer(1, this.dashboard);
		this.dashboard.disableButtons();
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
		// Confirm moves to drawer 5 and shows button image 2 instead of 0, again with the list
		// locked.
		this.dashboard.stateMachine = DataReader.createDrawer(5, this.dashboard);
		this.dashboard.partyList.setAllItemImages(2);
		this.dashboard.partyList.setLocked(false);
	}


	/**
	 * The only dashboard state here that reports false.
	 */
	@Override
	public boolean isComplete() {
		return false;
	}


	@Override
	public void onDamage() {
		
	}
	
}
