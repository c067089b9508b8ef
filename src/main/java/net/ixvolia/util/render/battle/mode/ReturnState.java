/*
 * Battle state that acts only in onConfirm. It stores the item as the one in use, hides the item
 * menu, sets the party list's target mode and switches to renderer code 12.
 */
package net.ixvolia.util.render.battle.mode;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.battle.BattleView;
import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

public final class ReturnState extends BattleState {
	public ReturnState(final BattleView battle) {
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
	}

	@Override
	public final void onStop() {
	}

	@Override
	public final void onConfirm(final Entity item2) {
		this.battle.setUsingItem(item2);
		this.battle.hideItemMenu(false);

		// Item id 9 selects mode 1, which posts EnableAllTask. Any other id selects mode 3, which
		// highlights the first row.
		final boolean isMonster = item2.id == 9;
		if (isMonster) {
			DashboardManager.partyList.setTargetMode(1);
		}
		else {
			DashboardManager.partyList.setTargetMode(3);
		}
		// Unlike CardSelectState, the target mode is set before the renderer switch.
		this.battle.showInBattle(DataReader.createRenderer(12, this.battle));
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
