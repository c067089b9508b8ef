/*
 * Click handler that calls onStart on the BattleState the owning BattleView holds when the click
 * happens.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    private BattleView battleView;

    RetryClickListener(BattleView view) {
        this.battleView = view;
    }

    @Override
    public final void onClick(View view) {
        battleView.bar.onStart();
    }
}
