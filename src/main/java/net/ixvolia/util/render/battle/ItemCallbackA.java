/*
 * Selection listener shared by the monster panel and monster list; it passes the chosen entity to
 * onAction on the view's current BattleState.
 */
package net.ixvolia.util.render.battle;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.menu.callback.SelectionListener;

public final class ItemCallbackA implements SelectionListener {
    private BattleView battleView;

    public ItemCallbackA(BattleView paramBattle) {
        this.battleView = paramBattle;
    }

    @Override
    public final void onSelect(Entity paramEntity) {
        battleView.bar.onAction(paramEntity);
    }
}
