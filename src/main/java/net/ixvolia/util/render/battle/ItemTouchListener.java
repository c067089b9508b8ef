/*
 * Touch handler attached to one monster row's button that resets the background of every enabled
 * row button in the list, then detaches itself so that it acts on the first touch only.
 */
package net.ixvolia.util.render.battle;

import android.view.MotionEvent;
import android.view.View;

final class ItemTouchListener implements View.OnTouchListener {
    private View itemView;
    private MonsterListPanel owner;

    ItemTouchListener(MonsterListPanel panel, View view) {
        this.owner = panel;
        this.itemView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = 0;
        while (i < this.owner.listContainer.getChildCount()) {
            if (this.owner.listContainer.getChildAt(i).findViewById(2131296410).isEnabled()) {
                this.owner.listContainer.getChildAt(i).findViewById(2131296410).setBackgroundResource(2130837558);
            }
            i++;
        }
        this.itemView.findViewById(2131296410).setOnTouchListener(null);
        // Returning false leaves the event unconsumed, so the button's normal touch handling and
        // its click listener still run.
        return false;
    }
}
