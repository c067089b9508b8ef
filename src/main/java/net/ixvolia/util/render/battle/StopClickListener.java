/*
 * Left-button handler: it locks the panel, makes the side buttons INVISIBLE, resets the game model
 * and sends code 1, which DashboardManager passes on as onEscape. The next centre click then takes
 * MainClickListener's locked path, which starts the model again and sends 4.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

final class StopClickListener implements View.OnClickListener {
    private ControlPanel panel;

    StopClickListener(ControlPanel controlpanel) {
        panel = controlpanel;
    }

    @Override
    public final void onClick(View view) {
        panel.locked = true;
        panel.mainButton.setImageResource(2130837571);
        panel.primaryButton.setVisibility(4);
        panel.escapeButton.setVisibility(4);
        panel.battle.reset();

        panel.notifyState(1);
    }
}
