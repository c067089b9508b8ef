/*
 * Appends one inflated row per Event in the vector to the panel's list container, in vector order;
 * existing rows are kept, so a second run adds duplicates.
 */
package net.ixvolia.util.render.battle;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Enumeration;
import java.util.Vector;

import net.ixvolia.util.model.data.Event;

final class PopulateListTask implements Runnable {
    private MonsterListPanel owner;
    private Vector items;

    PopulateListTask(MonsterListPanel panel, Vector vector) {
        this.owner = panel;
        this.items = vector;
    }

    @Override
    public final void run() {
        Enumeration elements = this.items.elements();
        while (elements.hasMoreElements()) {
            Event instant = (Event) elements.nextElement();
            View inflate = LayoutInflater.from(this.owner.context).inflate(2130903100, null);
            ((TextView) inflate.findViewById(2131296412)).setText(instant.name);
            // Rows without image bytes keep the layout's default image; when bytes are present,
            // the decoded bitmap is scaled to 64 by 64 pixels without filtering.
            if (instant.image != null) {
                ((ImageView) inflate.findViewById(2131296411)).setImageBitmap(Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(instant.image, 0, instant.image.length), 64, 64, false));
            }
            // Dead entries get a disabled button, and ItemTouchListener restyles only enabled
            // buttons; ItemClickListener separately checks the entry's own enabled field.
            inflate.findViewById(2131296410).setEnabled(!instant.isDead());
            inflate.findViewById(2131296410).setOnTouchListener(new ItemTouchListener(this.owner, inflate));
            inflate.findViewById(2131296410).setOnClickListener(new ItemClickListener(this.owner, instant));
            this.owner.listContainer.addView(inflate);
        }
    }
}
