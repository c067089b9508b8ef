/*
 * Sets the two images of one character row by enabled state. The first icon gets an id-specific
 * enabled image, or DataReader.iconForCode when disabled, and the second image gets one of two
 * fixed resources.
 */
package net.ixvolia.util.render.battle;

import android.view.View;
import android.widget.ImageView;

import unnamed.DataReader;

final class UpdateIconsTask implements Runnable {
    private boolean enabled;
    private int position;
    private ItemListPanel owner;
    private View root;

    UpdateIconsTask(ItemListPanel panel, View view, boolean z, int i) {
        this.owner = panel;
        this.root = view;
        this.enabled = z;
        this.position = i;
    }

    @Override
    public final void run() {
        int i;
        // Default for the second image; it is used when enabled and replaced below when not.
        int i2 = 2130837677;
        ImageView imageView = (ImageView) this.root.findViewById(2131296275);
        ImageView imageView2 = (ImageView) this.root.findViewById(2131296273);
        if (this.enabled) {
            // Ids -1 to 4 each map to their own enabled image; any other id, for example 7, uses
            // the default resource.
            switch (this.owner.model.getCharacter(this.position).id) {
                case -1:
                    i = 2130837683;
                    break;
                case 0:
                    i = 2130837705;
                    break;
                case 1:
                    i = 2130837695;
                    break;
                case 2:
                    i = 2130837700;
                    break;
                case 3:
                    i = 2130837710;
                    break;
                case 4:
                    i = 2130837690;
                    break;
                default:
                    i = 2130837682;
                    break;
            }
        } else {
            // Same lookup that RecoverEnableTask uses for disabled icons, so both tasks show the
            // same disabled image.
            i = DataReader.iconForCode(this.owner.model.getCharacter(this.position).id);
        }
        imageView.setImageResource(i);
        ImageView imageView3 = imageView2;
        if (!this.enabled) {
            i2 = 2130837675;
        }
        imageView3.setImageResource(i2);
    }
}
