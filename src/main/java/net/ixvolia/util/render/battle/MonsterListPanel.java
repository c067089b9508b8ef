/*
 * Panel whose view is an inflated layout holding a container for monster rows. PopulateListTask
 * fills that container using the stored context, and the row listeners read listContainer,
 * listener and emptyMonster. Its show and hide do nothing, so visibility comes only from adding or
 * removing its root view.
 */
package net.ixvolia.util.render.battle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import net.ixvolia.util.model.data.Event;
import net.ixvolia.util.render.comp.BasePanel;
import net.ixvolia.util.render.menu.callback.SelectionListener;

public final class MonsterListPanel extends BasePanel {
    private ViewGroup root;
    Context context;
    final Event emptyMonster = new Event("", 0, 0, 0, 0, 0, 0, 0, 0, 0, false, null, 0, 0);
    ViewGroup listContainer;
    SelectionListener listener;

    public MonsterListPanel(Context context2) {
        this.root = (ViewGroup) LayoutInflater.from(context2).inflate(2130903101, null);
        this.listContainer = (ViewGroup) this.root.findViewById(2131296362);
        this.context = context2;
    }

    @Override
    public final void show() {
    }

    @Override
    public final void hide() {
    }

    @Override
    public final Object getView() {
        return this.root;
    }
}
