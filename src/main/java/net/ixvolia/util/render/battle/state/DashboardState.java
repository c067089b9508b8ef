package net.ixvolia.util.render.battle.state;

import net.ixvolia.util.render.battle.DashboardManager;

/**
 * A state of the battle dashboard. DashboardManager calls the names on the left, and each runs the
 * hook on its right that the states implement: isActive isComplete, onBattleStart onStart,
 * onRecover onResume, onEscape onStop (the stop button), onExecute onConfirm (the execute button),
 * onPrepare onSelect (the expand button), onFinish onDamage.
 */
public abstract class DashboardState {

	protected DashboardManager dashboard;

	public DashboardState(DashboardManager dashboard) {
		this.dashboard = dashboard;
	}

	public abstract void onStart();
	public abstract void onSelect();
	public abstract void onResume();
	public abstract void onStop();
	public abstract void onCancel();
	public abstract void onConfirm();
	public abstract boolean isComplete();
	public abstract void onDamage();

	public final boolean isActive() { return isComplete(); }
	public final void onBattleStart() { onStart(); }
	public final void onRecover() { onResume(); }
	public final void onEscape() { onStop(); }
	public final void onExecute() { onConfirm(); }
	public final void onPrepare() { onSelect(); }
	public final void onFinish() { onDamage(); }
}
