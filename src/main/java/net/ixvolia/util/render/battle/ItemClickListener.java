/*
 * Click handler for a monster row: when its entry is enabled, it reports the panel's emptyMonster
 * event to the panel's listener if one is set, then queues the panel's hide through
 * LayoutUtils.hideAsync. Clicks on disabled entries do nothing.
 */
package net.ixvolia.util.render.battle;

import android.view.View;

import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.LayoutUtils;

public final class ItemClickListener implements View.OnClickListener {
    private final Entity item;
    private MonsterListPanel owner;

    public ItemClickListener(MonsterListPanel panel, Entity entry) {
        this.owner = panel;
        this.item = entry;
    }

    @Override
    public final void onClick(View view) {
        if (this.item.enabled) {
            if (this.owner.listener != null) {
                this.owner.listener.onSelect(this.owner.emptyMonster);
            }
            LayoutUtils.hideAsync(this.owner);
        }
    }
}
