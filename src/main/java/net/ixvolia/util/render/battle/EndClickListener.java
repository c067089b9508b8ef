/*
 * Click handler that calls onResume on the BattleState the owning BattleView holds in bar when the
 * click happens.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

final class EndClickListener implements View.OnClickListener {
    private BattleView battleView;

    EndClickListener(BattleView paramBattle) {
        this.battleView = paramBattle;
    }

    @Override
    public final void onClick(View paramView) {
        this.battleView.bar.onResume();
    }
}
