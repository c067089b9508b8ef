/*
 * Top-level battle menu state. Each active callback sets the game model's lives value, sends a
 * selection id to the view's callback, calls showBattle and usually switches renderer. onStart
 * opens the popup with lives 0 and renderer 2. onResume and onFinish commit the callback with
 * lives 2 and 1. onStop opens the item menu with lives 3 and renderer 4. The remaining handlers
 * set lives 1 and open target or monster menus. onSelect, onConfirm and onAction are empty.
 */
package net.ixvolia.util.render.battle.mode;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.battle.BattleView;
import net.ixvolia.util.render.battle.DashboardManager;
import unnamed.DataReader;

public final class MenuState extends BattleState {

	public MenuState(final BattleView battle) {
		super(battle);
	}

	@Override
	public final void onStart() {
		BattleView.showInBattle(this.battle.ensurePopupMenu());
		AppContext.getGame().getModel().setLives(0);
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(2, this.battle));
	}

	@Override
	public final void onResume() {
		// Unlike onFinish, this commits without switching renderer, so the current renderer stays.
		this.battle.notifyCallbackSelect(2130837574);
		AppContext.getGame().getModel().setLives(2);
		this.battle.notifyCallbackCommit();
		this.battle.showBattle();
	}

	@Override
	public final void onSelect(final Entity item) {
	}

	@Override
	public final void onStop() {
		AppContext.getGame().getModel().setLives(3);
		this.battle.notifyCallbackSelect(2130837578);
		BattleView.showInBattle(this.battle.getItemMenu());
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(4, this.battle));
	}

	@Override
	public final void onConfirm(final Entity item) {
	}

	@Override
	public final void onAction(final Entity item) {
	}

	@Override
	public final void onTick() {
		AppContext.getGame().getModel().setLives(1);
		this.battle.notifyCallbackSelect(2130837577);
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(6, this.battle));
		// The only handler here that changes the party list's target mode; mode 3 highlights the
		// first row.
		DashboardManager.partyList.setTargetMode(3);
	}

	@Override
	public final void onDamage() {
		AppContext.getGame().getModel().setLives(1);
		// Target menus 100 and 101 differ only in the argument to getTargetMenu. onDamage pairs
		// 100 with renderer 5, and onHeal pairs 101 with renderer 8.
		BattleView.showInBattle(this.battle.getTargetMenu(100));
		this.battle.notifyCallbackSelect(2130837582);
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(5, this.battle));
	}

	@Override
	public final void onHeal() {
		AppContext.getGame().getModel().setLives(1);
		BattleView.showInBattle(this.battle.getTargetMenu(101));
		this.battle.notifyCallbackSelect(2130837579);
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(8, this.battle));
	}

	@Override
	public final void onLevelUp() {
		AppContext.getGame().getModel().setLives(1);
		this.battle.notifyCallbackSelect(2130837581);
		// onLevelUp and onRest both show the monster menu. They differ only in selection id and
		// renderer, 9 against 7.
		BattleView.showInBattle(this.battle.getMonsterMenu());
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(9, this.battle));
	}

	@Override
	public final void onRest() {
		AppContext.getGame().getModel().setLives(1);
		this.battle.notifyCallbackSelect(2130837580);
		BattleView.showInBattle(this.battle.getMonsterMenu());
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(7, this.battle));
	}

	@Override
	public final void onFinish() {
		this.battle.notifyCallbackSelect(2130837573);
		AppContext.getGame().getModel().setLives(1);
		this.battle.notifyCallbackCommit();
		this.battle.showBattle();
		this.battle.showInBattle(DataReader.createRenderer(0, this.battle));
	}
}
