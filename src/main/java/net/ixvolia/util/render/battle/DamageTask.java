/*
 * UI-thread runnable that logs the hp pair, then updates one row's progress display and its
 * buttons' enabled state through ItemListPanel's static helpers, passing hp and max unchanged.
 */
package net.ixvolia.util.render.battle;

import android.util.Log;
import android.view.View;

final class DamageTask implements Runnable {
    private int hp;
    private int maxHp;
    private ItemListPanel owner;
    private View view;

    DamageTask(ItemListPanel panel, int i, int i2, View view) {
        this.owner = panel;
        this.hp = i;
        this.maxHp = i2;
        this.view = view;
    }

    @Override
    public final void run() {
        Log.d("PRADA", " @-@-@-@-@-@-@-@-@-@-@-@ hp : " + this.hp + " max :" + this.maxHp);
        ItemListPanel.setCountProgress(this.view, this.hp, this.maxHp);
        ItemListPanel.setButtonsEnabled(this.view, this.hp, this.maxHp);
    }
}
