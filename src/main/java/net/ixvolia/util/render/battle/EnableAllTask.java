/*
 * Enables every disabled character icon in the owner's list and swaps in an id-specific image.
 * Each icon it changes is recorded in owner.views, keyed by row index, so that RecoverEnableTask
 * can undo exactly those changes.
 */
package net.ixvolia.util.render.battle;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

final class EnableAllTask implements Runnable {
    private ItemListPanel owner;

    EnableAllTask(ItemListPanel panel) {
        this.owner = panel;
    }

    @Override
    public final void run() {
        Log.d("PRADA", ">>>>>>>>>>>> CharactorListView->enableAll");
        // Row index i selects both the container child and model.getCharacter, so the model must
        // hold a character for each child row.
        for (int i = 0; i < this.owner.itemContainer.getChildCount(); i++) {
            View findViewById = this.owner.getItem(i).findViewById(2131296275);
            // Icons that are already enabled are neither changed nor recorded; a second run
            // therefore leaves views as the first run built it.
            if (!findViewById.isEnabled()) {
                this.owner.views.put(i, findViewById);
                ImageView imageView = (ImageView) findViewById;
                int i2;
                // Ids -1 to 4 each have their own image; any other id falls to the default
                // resource.
                switch (this.owner.model.getCharacter(i).id) {
                    case -1:
                        i2 = 2130837684;
                        break;
                    case 0:
                        i2 = 2130837702;
                        break;
                    case 1:
                        i2 = 2130837692;
                        break;
                    case 2:
                        i2 = 2130837697;
                        break;
                    case 3:
                        i2 = 2130837707;
                        break;
                    case 4:
                        i2 = 2130837687;
                        break;
                    default:
                        i2 = 2130837679;
                        break;
                }
                imageView.setImageResource(i2);
                findViewById.setEnabled(true);
            }
        }
    }
}
