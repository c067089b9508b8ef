/*
 * Fills an HpPanel with one HP row per monster, living or dead, on the UI thread as posted by
 * HpPanel.showMonsters. Each row shows either masked HP or hp/maxHp, plus an icon cut from the
 * monster's image. It takes the panel's shared layout params and is added in list order, so its
 * row index matches the index HpPanel.update later uses.
 */
package net.ixvolia.util.render.battle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.Iterator;
import java.util.Vector;

import net.ixvolia.R;
import net.ixvolia.util.model.data.Event;

final class AddMonstersTask implements Runnable {
    private HpPanel panel;
    private Vector monsters;

    AddMonstersTask(HpPanel hppanel, Vector vector) {
        panel = hppanel;
        monsters = vector;
    }

    @Override
    public final void run() {
        for (Iterator iterator = monsters.iterator(); iterator.hasNext();) {
            Event monsters = (Event) iterator.next();
            View hpView = LayoutInflater.from(panel.context).inflate(R.layout.progress_item, null);
            // Here a hidden monster is always masked, whatever its hp; HpUpdateTask later unmasks
            // a hidden monster once its hp reaches 0.
            if (monsters.hidden) {
                HpPanel.showHiddenHp(hpView);
            } else
                HpPanel.updateHp(hpView, monsters.hp, monsters.maxHp);
            if (monsters.image != null) {
                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(monsters.image, 0, monsters.image.length);
                // crop an icon of at most 12x12 pixels starting at (imageX, imageY)
                int sw = 12, sh = 12;
                // The crop is clamped to the image edge: a width of 20 with imageX 10 gives sw 10.
                // If imageX is at or past the edge, sw drops to zero or below and no icon is set.
                if (decodeByteArray.getWidth() <= monsters.imageX + sw)
                    sw = decodeByteArray.getWidth() - monsters.imageX;
                if (decodeByteArray.getHeight() <= monsters.imageY + sh)
                    sh = decodeByteArray.getHeight() - monsters.imageY;
                if (sw > 0 && sh > 0) {
                    Bitmap b = Bitmap.createBitmap(decodeByteArray, monsters.imageX, monsters.imageY, sw,
                            sh);
                    ((ImageView) hpView.findViewById(R.id.item_icon)).setImageBitmap(b);
                }
            }
            hpView.setLayoutParams(panel.layoutParams);
            panel.addItem(hpView);
        }

    }
}
