/*
 * Battle state that acts only in onAction. It zeroes the game model's timer, hides the monster
 * menu, commits the pending callback and returns to renderer code 0. Every other callback is
 * empty.
 */
package net.ixvolia.util.render.battle.mode;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.battle.BattleView;
import unnamed.DataReader;

public final class ResultState extends BattleState {

	public ResultState(final BattleView battle) {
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
		AppContext.getGame().getModel().setTimer(0);
		// Hidden through BattleView.hideInBattle, where MonsterAttackState uses
		// LayoutUtils.hideAsync for the same menu.
		BattleView.hideInBattle(this.battle.getMonsterMenu());
		this.battle.notifyCallbackCommit();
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
