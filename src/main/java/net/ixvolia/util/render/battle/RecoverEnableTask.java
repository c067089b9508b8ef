/*
 * Undoes EnableAllTask: each icon recorded in owner.views is disabled and given the
 * DataReader.iconForCode image for its row's character, then the record is cleared.
 */
package net.ixvolia.util.render.battle;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.Enumeration;

import unnamed.DataReader;

final class RecoverEnableTask implements Runnable {
    private ItemListPanel owner;

    RecoverEnableTask(ItemListPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void run() {
        Log.d("PRADA", ">>>>>>>>>>>> CharactorListView->recoverEnableState >> " + this.owner.views.size());
        Enumeration keys = this.owner.views.keys();
        while (keys.hasMoreElements()) {
            int intValue = ((Integer) keys.nextElement()).intValue();
            ((View) this.owner.views.get(intValue)).setEnabled(false);
            ((ImageView) this.owner.views.get(intValue)).setImageResource(DataReader.iconForCode(this.owner.model.getCharacter(intValue).id));
        }
        // Clearing makes a second run do nothing until EnableAllTask records icons again.
        this.owner.views.clear();
    }
}
