/*
 * Refreshes one HP row from a monster's current values on the UI thread, as posted by
 * HpPanel.update.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

import net.ixvolia.util.model.data.Event;

final class HpUpdateTask implements Runnable {
    private HpPanel panel;
    private Event monster;
    private View view;

    HpUpdateTask(HpPanel hppanel, Event monster, View view) {
        panel = hppanel;
        this.monster = monster;
        this.view = view;
    }

    @Override
    public final void run() {
        // A hidden monster stays masked only while its hp is above 0; at hp 0 of 50 the row shows
        // "0/50" with an empty bar.
        if (monster.hidden && monster.hp > 0) {
            HpPanel.showHiddenHp(view);
        } else
            HpPanel.updateHp(view, monster.hp, monster.maxHp);
    }
}
