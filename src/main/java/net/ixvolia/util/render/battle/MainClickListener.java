package net.ixvolia.util.render.battle;

import android.view.View;
import net.ixvolia.R;

final class MainClickListener implements View.OnClickListener {
    private ControlPanel panel;

    MainClickListener(ControlPanel controlpanel) {
        panel = controlpanel;
    }

    @Override
    public final void onClick(View view) {
        // Locked: restart the model, unlock, show the side buttons and send 4. Unlocked: pass the
        // current usage items to the model (applyList), stop it, and send 2.
        if (panel.locked) {
            panel.battle.start();

            panel.locked = false;
            panel.mainButton.setImageResource(R.drawable.start);
            panel.primaryButton.setVisibility(0);
            panel.escapeButton.setVisibility(0);

            panel.notifyState(4);
        } else {
            panel.battle.applyList(DashboardManager.getInstance(panel.context).monsterData.getUsageItems());
            panel.battle.stop();

            panel.notifyState(2);
        }
    }
}
