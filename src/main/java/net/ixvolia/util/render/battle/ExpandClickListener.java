/*
 * Right-button handler: it clears the game model, locks the panel and makes the side buttons
 * INVISIBLE (4), which keeps their layout space.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

final class ExpandClickListener implements View.OnClickListener {
    private ControlPanel panel;

    ExpandClickListener(ControlPanel controlpanel) {
        panel = controlpanel;
    }

    @Override
    public final void onClick(View view) {
        panel.battle.clear();

        // Locking here means the next centre click takes MainClickListener's restart path; code 0
        // becomes onPrepare in DashboardManager.
        panel.locked = true;
        panel.mainButton.setImageResource(2130837571);
        panel.primaryButton.setVisibility(4);
        panel.escapeButton.setVisibility(4);
        panel.notifyState(0);
    }
}
