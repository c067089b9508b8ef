/*
 * Pairs its own EquipView with a ChatListView set with setSelectable(false). The list is created
 * first because the view keeps it for refreshing. show subscribes the view to the list before
 * filling it, loads member 0's chapter into the status and all three slots, and animates both
 * views in. hide unsubscribes the view before hiding both, so a hidden view gets no more chapters.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.View;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Chapter;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.comp.BasePanel;
import net.ixvolia.util.render.chat.ChatListView;

public final class ObservedEquipMenu extends BasePanel
{
  private View view;
  private ChatListView renderer;
  private EquipView equipView;
  
  public ObservedEquipMenu(Context context)
  {
    view = new View(context);
    
    renderer = new ChatListView(context);
    equipView = new EquipView(context, renderer);
    renderer.setSelectable(false);
    ((View)equipView.getView()).findViewById(R.id.equip_close).setOnClickListener(new ObservedEquipMenuClickListener(this, context));
  }
  
  @Override
  public final void show()
  {
    renderer.addObserver(equipView);
    renderer.showItems();

    Chapter data = AppContext.getGame().getData().getMember(0);
    equipView.updateStatus(data);
    equipView.showAttack(data.primary.label, data.primary.cost);
    equipView.showDefense(data.secondary.label, data.secondary.cost);
    equipView.showSpecial(data.tertiary.label, data.tertiary.cost);
    
    LayoutUtils.showWithParamsAndAnim(equipView, 
        LayoutUtils.createLayoutParams(20), 2130968578);
    LayoutUtils.showWithParamsAndAnim(renderer, 
        LayoutUtils.presetLayoutParams(9), 2130968578);
  }
  
  @Override
  public final void hide()
  {
    renderer.deleteObserver(equipView);
    LayoutUtils.hideAsync(equipView);
    LayoutUtils.hideAsync(renderer);
  }
  
  @Override
  public final Object getView()
  {
    return view;
  }
}
