/*
 * Battle state that acts only in onConfirm. It records the chosen item, hides the target menu,
 * switches to renderer code 13 and sets the party list's target mode. Every other callback is
 * empty.
 */
package net.ixvolia.util.render.battle.mode;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.battle.BattleView;
import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

public final class CardSelectState extends BattleState {

	public CardSelectState(final BattleView battle) {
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
	public final void onConfirm(final Entity item) {
		this.battle.setSelectedItem(item);
		this.battle.hideTargetMenu(false);

		// The renderer switches before the target mode changes.
		this.battle.showInBattle(DataReader.createRenderer(13, this.battle));
		// Item id 5 selects mode 1, which posts EnableAllTask. Any other id selects mode 3, which
		// highlights the first row.
		final boolean isMagic = item.id == 5;
		if (isMagic) {
			DashboardManager.partyList.setTargetMode(1);
		}
		else {
			DashboardManager.partyList.setTargetMode(3);
		}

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
