/*
 * Click handler for a row built by createItemView. If an item is in use, it hides the item menu,
 * removes the row, reports useItem with the target's posY and the item id, then calls onDone, and
 * clears usingItem.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.model.data.Stage;
import net.ixvolia.util.render.LayoutUtils;

final class UseItemClickListener implements View.OnClickListener {
    private BattleView battleView;
    private View itemView;
    private Entity item;

    UseItemClickListener(BattleView battleView,View view,Entity item){
        this.battleView = battleView;
        this.itemView = view;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if(battleView.usingItem != null){
            LayoutUtils.hideAsync(battleView.itemMenu);
            LayoutUtils.removeViewAsync(itemView);
            if (battleView.callback != null){
                // The cast throws unless the row's entity is a Stage.
                battleView.callback.useItem(((Stage)item).posY, battleView.usingItem.id);
                battleView.callback.onDone();
            }
            battleView.usingItem = null;
        }
        // Runs even with no item in use, so the party is re-highlighted on every click.
        DashboardManager.partyList.highlightAll();
    }
}
