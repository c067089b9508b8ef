/*
 * A panel, inflated from the monster_panel layout, that lists living monsters with icons and
 * checkboxes. showMonsters posts AddMonsterItemsTask to the UI thread to add the rows; show and
 * hide do nothing here.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;

import java.util.Vector;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.render.menu.panel.PanelBase;

public final class MonsterPanel extends PanelBase {

    public MonsterPanel(Context context) {
        super(context, R.layout.monster_panel);
    }

    public final void showMonsters(Vector monsters) {
        AppContext.getHost().getActivity().runOnUiThread(new AddMonsterItemsTask(this, monsters));
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
    }
}
