/*
 * Sets the enabled flag of each row's icon child to the given value, but only for characters with
 * hp above zero; rows at zero or below keep their current state. Row index and model index are the
 * same.
 */
package net.ixvolia.util.render.battle;

import android.util.Log;

final class EnableCharactersTask implements Runnable {
    private boolean enabled;
    private ItemListPanel owner;

    EnableCharactersTask(ItemListPanel panel, boolean z) {
        this.owner = panel;
        this.enabled = z;
    }

    @Override
    public final void run() {
        Log.d("PRADA", "CharactorListView->setEnable2:" + this.enabled);
        int i = 0;
        while (i < this.owner.itemContainer.getChildCount()) {
            Log.d("PRADA", "--------------characters.get:" + i + " hp = " + this.owner.model.getCharacter(i).hp);
            if (this.owner.model.getCharacter(i).hp > 0) {
                this.owner.getItem(i).findViewById(2131296274).setEnabled(this.enabled);
            }
            i++;
        }
    }
}
