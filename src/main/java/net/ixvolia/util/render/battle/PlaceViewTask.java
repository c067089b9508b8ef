/*
 * UI-thread runnable that holds one view and an x, y pair until it runs, then passes them to
 * ItemListPanel.setProgress2.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

final class PlaceViewTask implements Runnable {
    private ItemListPanel owner;
    private View view;
    private int x;
    private int y;

    PlaceViewTask(ItemListPanel panel, View progressBar, int x, int y) {
        this.owner = panel;
        this.view = progressBar;
        this.x = x;
        this.y = y;
    }

    @Override
    public final void run() {
        ItemListPanel.setProgress2(this.view, this.x, this.y);
    }
}
