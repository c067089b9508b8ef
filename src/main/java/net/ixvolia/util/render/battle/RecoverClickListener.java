/*
 * Click handler for a row built by createSellView. When the view has a selected item, it resets
 * bar, hides the target menu, sends the recovery through recoverMagic, commits, and switches the
 * party list to target mode 2. Every click re-highlights the party and removes the row.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.LayoutUtils;
import unnamed.DataReader;

final class RecoverClickListener implements View.OnClickListener {
    private BattleView battleView;
    private Entity item;
    private View sellView;

    RecoverClickListener(BattleView paramBattle, Entity paramEntity, View paramView) {
        this.battleView = paramBattle;
        this.item = paramEntity;
        this.sellView = paramView;
    }

    @Override
    public final void onClick(View paramView) {
        if (this.battleView.selectedItem != null) {
            // bar is replaced first, so the new state is in place before the callback's onDone
            // runs.
            this.battleView.setBarState(DataReader.createRenderer(0, this.battleView));
            this.battleView.hideTargetMenuView();
            this.battleView.recoverMagic(this.item);
            this.battleView.notifyCallbackCommit();
            DashboardManager.partyList.setTargetMode(2);
            DashboardManager.partyList.highlightAll();
        }
        DashboardManager.partyList.highlightAll();

        LayoutUtils.removeViewAsync(sellView);
    }
}
