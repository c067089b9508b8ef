/*
 * Click handler for a character row that, when the owner's targetMode allows, notifies the owner's
 * observers, marks the row selected and dispatches the character.
 */
package net.ixvolia.util.render.battle;

import android.util.Log;
import android.view.View;

import net.ixvolia.util.model.data.Stage;

public final class ListItemClickListener implements View.OnClickListener {
    private final Stage character;
    private View itemView;
    private ItemListPanel owner;

    public ListItemClickListener(ItemListPanel panel, Stage chr, View view) {
        this.owner = panel;
        this.character = chr;
        this.itemView = view;
    }

    private boolean canSelect() {
        return this.owner.targetMode == 1 || this.owner.targetMode == 3;
    }

    private boolean canClick() {
        // Cases 0 and 3 fall through to case 1 after the lock test: modes 0 and 3 allow unlocked
        // characters, mode 1 allows any character, and other modes allow none; for example, mode 3
        // with a locked character gives false.
        boolean z = true;
        switch (this.owner.targetMode) {
            case 0:
            case 3:
                if (this.character.locked) {
                    z = false;
                }
            case 1:
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    @Override
    public final void onClick(View view) {
        Log.d("PRADA", " ^^^^^ cht list view :" + canClick() + "  " + canSelect());
        if (canClick()) {
            this.owner.setChanged();
            this.owner.notifyObservers(this.character);
            // Selection also needs a row view, a selecting mode (1 or 3) and the row still being
            // in the owner; clicks in mode 0 notify and dispatch without selecting.
            if (!(this.itemView == null || !canSelect() || !this.owner.containsView(this.itemView))) {
                this.owner.selectView(this.itemView);
            }
            this.owner.dispatchSelection(this.character);
        }
    }
}
