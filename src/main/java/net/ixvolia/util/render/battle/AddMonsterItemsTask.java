/*
 * Builds one row in a MonsterPanel for each monster that is not dead, running on the UI thread as
 * posted by MonsterPanel.showMonsters. Each row gets the monster's name, a 64x64 icon when image
 * bytes exist, and a checkbox whose click listener is bound to that panel and monster. Dead
 * monsters get no row and keep their old posY.
 */
package net.ixvolia.util.render.battle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Iterator;
import java.util.Vector;

import net.ixvolia.R;
import net.ixvolia.util.model.data.Event;
import net.ixvolia.util.render.menu.panel.ItemClickListener;

final class AddMonsterItemsTask implements Runnable {
    private MonsterPanel panel;
    private Vector monsters;

    AddMonsterItemsTask(MonsterPanel itempanel, Vector vector) {
        panel = itempanel;
        monsters = vector;
    }

    @Override
    public final void run() {
        int index = 0;
        for (Iterator iterator = monsters.iterator(); iterator.hasNext();) {
            Event monster = (Event) iterator.next();
            if (!monster.isDead()) {
                // posY becomes the row index among living monsters only, so for [alive, dead,
                // alive] the two rows get 0 and 1, matching the order in which rows are added to
                // the panel.
                monster.posY = index++;
                View itemView = LayoutInflater.from(panel.context).inflate(R.layout.monster_item, null);
                ((TextView) itemView.findViewById(R.id.item_count)).setText(monster.name);
                if (monster.image != null) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(monster.image, 0, monster.image.length);
                    // The image is scaled to a fixed 64x64 whatever its source size, with
                    // filtering off (false).
                    bitmap = Bitmap.createScaledBitmap(bitmap, 64, 64, false);
                    ((ImageView) itemView.findViewById(R.id.item_icon)).setImageBitmap(bitmap);
                }
                Log.d("KESTREL", "monster.isDead() = > " + monster.isDead() + " hp =" + monster.hp);
                itemView.findViewById(R.id.item_checkbox).setEnabled(!monster.isDead());
                itemView.findViewById(R.id.item_checkbox).setOnClickListener(
                        new ItemClickListener(panel, monster));
                panel.addItem(itemView);
            }
        }

    }
}
