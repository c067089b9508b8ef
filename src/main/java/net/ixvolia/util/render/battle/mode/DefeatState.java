/*
 * Battle state that handles only onSelect. It builds a sell view for the chosen item, lays it out
 * asynchronously with createLayoutParams(3) and puts the party list in target mode 2. All other
 * callbacks do nothing.
 */
package net.ixvolia.util.render.battle.mode;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.battle.BattleView;
import net.ixvolia.util.render.battle.DashboardManager;

public final class DefeatState extends BattleState {

	public DefeatState(final BattleView battle) {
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
		LayoutUtils.setLayoutAsync(this.battle.createSellView(item),
				LayoutUtils.createLayoutParams(3));
		// Mode 2 posts no task itself; only leaving mode 1 posts RecoverEnableTask.
		DashboardManager.partyList.setTargetMode(2);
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
