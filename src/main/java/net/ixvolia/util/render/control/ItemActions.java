/*
 * Forwards row actions from a CharacterClickListener to the game model and the panel. Selecting
 * and attacking change the row's icon image, and done locks the panel and its controller. The
 * notify methods pass values straight to the game model, and useItem also applies the item to the
 * current battle member.
 */
package net.ixvolia.util.render.control;

import android.util.Log;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.battle.BattleView;
import net.ixvolia.util.render.battle.CharacterClickListener;
import net.ixvolia.util.render.battle.DashboardManager;
import net.ixvolia.util.render.battle.ItemListPanel;

public class ItemActions {
	public final CharacterClickListener screen;
	public final BattleView battle;

	public ItemActions(final CharacterClickListener screen
		, final BattleView battle) {
		this.screen = screen;
		this.battle = battle;
	}

	public void onSelectItem(final int position) {
		CharacterClickListener.setIconImage(this.screen,
				this.screen.itemView, position);
	}

	public void onDone() {
		Log.d("PRADA", "@@@@@@@@@@@@@@ call done");
		// setLocked posts EnableCharactersTask to the UI thread, so the lock lands later than the
		// controller call below.
		this.screen.owner.setLocked(true);

		// The controller is optional and is set only through setListener; with none set, only the
		// panel is locked.
		if (ItemListPanel.getController(this.screen.owner) != null) {
			ItemListPanel.getController(this.screen.owner).lock();
		}
	}

	/**
	 * setPair takes idItem before keyItem. After sending, the item is applied locally to the
	 * current item's id.
	 */
	public void useItem(final int keyItem, final int idItem) {
		AppContext.getGame().getModel().setPair(idItem, keyItem);
		Log.d("PRADA", " QQQQQQQQQQQ use Item : " + idItem + " " + keyItem);
		DashboardManager.getInstance(ItemListPanel.getContext(this.screen
				.owner)).monsterData.useItem(this.battle.getMember().id,
				idItem);
	}

	public void attackMonster(final int action) {
		Log.d("PRADA", " QQQQQ!!!!!! attackMonster ".concat(action + ""));
		AppContext.getGame().getModel().setTimer(action);
		// After an attack the icon returns to a fixed id, the same one ImageSetTask uses for state
		// 0.
		CharacterClickListener.setIconImage(this.screen, this.screen.itemView,
				2130837572);
	}

	public void notifyHit(final int itemMissed, final int keyItem) {
		// The arguments reach notifyPair1 in the order received.
		AppContext.getGame().getModel().notifyPair1(itemMissed, keyItem);
	}

	public void notifyUse(final int keyItem) {
		AppContext.getGame().getModel().setOption(keyItem);
	}

	/**
	 * setRange receives index before key, the reverse of this method's parameters.
	 */
	public void notifyDamage(final int key, final int index) {
		AppContext.getGame().getModel().setRange(index, key);
	}
}
