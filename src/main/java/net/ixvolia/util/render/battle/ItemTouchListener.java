package net.ixvolia.util.render.battle;

import android.view.MotionEvent;
import android.view.View;

final class ItemTouchListener implements View.OnTouchListener {
    private View itemView;
    private CharacterListPanel owner;

    ItemTouchListener(CharacterListPanel panel, View view) {
        this.owner = panel;
        this.itemView = view;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Resets the background of every enabled row, then detaches itself so it runs once per
        // row. Returns false so the click still arrives.
        CharacterListPanel characterListPanel = this.owner;
        int i = 0;
        while (i < characterListPanel.listContainer.getChildCount()) {
            if (characterListPanel.listContainer.getChildAt(i).findViewById(2131296410).isEnabled()) {
                characterListPanel.listContainer.getChildAt(i).findViewById(2131296410).setBackgroundResource(2130837558);
            }
            i++;
        }
        this.itemView.findViewById(2131296410).setOnTouchListener(null);
        return false;
    }
}
