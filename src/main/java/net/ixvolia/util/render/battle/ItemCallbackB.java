/*
 * Selection listener that BattleView.show installs on the party list; it passes the chosen entity
 * to onSelect on the view's current BattleState.
 */
package net.ixvolia.util.render.battle;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.menu.callback.SelectionListener;

public final class ItemCallbackB implements SelectionListener {
    private BattleView battleView;

    public ItemCallbackB(BattleView paramBattle) {
        this.battleView = paramBattle;
    }

    @Override
    public final void onSelect(Entity paramEntity) {
        battleView.bar.onSelect(paramEntity);
    }
}
