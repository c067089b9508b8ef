/*
 * Battle state that ignores every event. All callbacks are empty, so input changes nothing while
 * it is active, and only the inherited advance and retreat move the view on.
 */
package net.ixvolia.util.render.battle.mode;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.battle.BattleView;

public final class IdleState extends BattleState {

	public IdleState(final BattleView battle) {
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
