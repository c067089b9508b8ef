/*
 * Battle state that acts only in onSelect. It releases the chosen Stage's id through the view's
 * callback, commits, returns to renderer code 0, sets party list mode 2 and highlights every row.
 */
package net.ixvolia.util.render.battle.mode;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.model.data.Stage;
import net.ixvolia.util.render.battle.BattleView;
import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

public final class VictoryState extends BattleState {


	public VictoryState(final BattleView battle) {
        super(battle);
    }

	@Override
	public final void onStart() {
		
	}

	@Override
	public final void onResume() {
		
	}

	@Override
	public final void onSelect(final Entity item) {
		
		// The item must be a Stage; any other Entity throws ClassCastException before anything is
		// released or committed.
		this.battle.notifyCallbackRelease(((Stage)item).id);
		this.battle.notifyCallbackCommit();

    	this.battle.showInBattle(DataReader.createRenderer(0, this.battle));

    	DashboardManager.partyList.setTargetMode(2);
    	DashboardManager.partyList.highlightAll();
	}

	@Override
	public final void onStop() {
		
	}

	@Override
	public final void onConfirm(final Entity item) {
		
	}

	@Override
	public final void onAction(final Entity item) {
		
	}

	@Override
	public final void onTick() {
		
	}

	@Override
	public final void onDamage() {
		
	}

	@Override
	public final void onHeal() {
		
	}

	@Override
	public final void onLevelUp() {
		
	}

	@Override
	public final void onRest() {
		
	}

	@Override
	public final void onFinish() {
		
	}
}
