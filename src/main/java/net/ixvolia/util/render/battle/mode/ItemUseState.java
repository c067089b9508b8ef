/*
 * Battle state that acts only in onAction. It reports the item's posY to the use callback, hides
 * the popup menu asynchronously and returns to renderer code 0.
 */
package net.ixvolia.util.render.battle.mode;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.model.data.Character;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.battle.BattleView;
import unnamed.DataReader;

public final class ItemUseState extends BattleState {

	public ItemUseState(final BattleView battle) {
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
	}

	@Override
	public final void onAction(final Entity item) {
		// The cast requires a Character; any other Entity throws ClassCastException here, before
		// the menu is hidden or the renderer changes.
		this.battle.notifyCallbackUse(((Character)item).posY);
		LayoutUtils.hideAsync(this.battle.ensurePopupMenu());
		this.battle.showInBattle(DataReader.createRenderer(0, this.battle));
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
