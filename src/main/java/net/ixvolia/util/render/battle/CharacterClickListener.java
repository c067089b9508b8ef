/*
 * Click handler for one character row that opens a BattleView for that row's Stage next to the row
 * and then releases the owning list. The BattleView's position comes from the row's measured
 * geometry, it is shown over the owner's view, and the selected id is stored in the game model.
 */
package net.ixvolia.util.render.battle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Stage;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.control.ItemActions;

public final class CharacterClickListener implements View.OnClickListener {
    private Stage character;
    public final View itemView;
    public final ItemListPanel owner;

    CharacterClickListener(ItemListPanel owner, View view, Stage character) {
        this.owner = owner;
        this.itemView = view;
        this.character = character;
    }

    /**
     * Sets the image resource of the icon child, found by its fixed id inside the given view.
     */
    public static void setIconImage(CharacterClickListener characterClickListener, View view, int i) {
        ((ImageView) view.findViewById(2131296274)).setImageResource(i);
    }

    @Override
    public final void onClick(View view) {
        // Top-right placement (16|8); the margins move it down to the row's top and in by the row
        // width minus the icon width, so a 300px row with a 64px icon gives a 236px right margin.
        RelativeLayout.LayoutParams createLayoutParams = LayoutUtils.createLayoutParams(24);
        createLayoutParams.topMargin = this.itemView.getTop();
        createLayoutParams.rightMargin = this.itemView.getWidth() - this.itemView.findViewById(2131296274).getWidth();
        Stage stage = this.character;
        BattleView battleView = new BattleView(this.owner.context, stage);
        battleView.setCallback(new ItemActions(this, battleView));
        // Clicks arrive on the UI thread, so runOnUiThread inside showOverlayAsync runs
        // ShowOverlayTask before the lines below.
        LayoutUtils.showOverlayAsync(battleView, createLayoutParams, 2130968583, (View) this.owner.getView());
        // After showing the panel: unlock the list, record the selection, then
        // call the controller if one is set.
        this.owner.setLocked(false);
        AppContext.getGame().getModel().setCount(this.character.id);
        if (ItemListPanel.getController(this.owner) != null) {
            ItemListPanel.getController(this.owner).unlock();
        }
    }
}
