/*
 * Click handler that calls onStop on the BattleState the owning BattleView holds in bar when
 * clicked.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

final class SkipClickListener implements View.OnClickListener {
    private BattleView battleView;

    SkipClickListener(BattleView paramBattle) {
        this.battleView = paramBattle;
    }

    @Override
    public final void onClick(View paramView) {
        this.battleView.bar.onStop();
    }
}
