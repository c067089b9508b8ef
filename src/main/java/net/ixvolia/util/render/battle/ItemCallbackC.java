/*
 * Selection listener shared by the item panel and target menu; it passes the chosen entity to
 * onConfirm on the view's current BattleState.
 */
package net.ixvolia.util.render.battle;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.menu.callback.SelectionListener;

public final class ItemCallbackC implements SelectionListener {
    private BattleView battleView;

    public ItemCallbackC(BattleView paramBattle) {
        this.battleView = paramBattle;
    }

    @Override
    public final void onSelect(Entity paramEntity) {
        battleView.bar.onConfirm(paramEntity);
    }
}
