/*
 * Pairs the shared EquipDetailPanel with a ChatListView set with setSelectable(false). show loads
 * member 0's chapter into the panel, makes the panel the list's listener so each selection rebinds
 * it, fills the list and animates both views into place. hide detaches the listener before hiding
 * both, so a late selection no longer updates the panel.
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

public final class EquipMenu extends BasePanel
{
  private View view;
  private ChatListView renderer;
  private EquipDetailPanel equipPanel;
  
  public EquipMenu(Context context)
  {
    view = new View(context);
    // The panel is created once and reused; each new EquipMenu replaces the close button's
    // listener, so the button closes the most recent menu.
    if (EquipDetailPanel.shared == null) {
        EquipDetailPanel.shared = new EquipDetailPanel(context);
    }
    equipPanel = EquipDetailPanel.shared;
    
    renderer = new ChatListView(context);
    renderer.setSelectable(false);
    ((View)equipPanel.getView())
      .findViewById(R.id.equip_close).setOnClickListener(new EquipMenuClickListener(this, context));
  }
  
  @Override
  public final void show()
  {
      Chapter data = AppContext.getGame().getData().getMember(0);
      equipPanel.updateStatus(data);
      equipPanel.bindData(data);
      renderer.setListener(this.equipPanel);
      renderer.showItems();
    
      LayoutUtils.showWithParamsAndAnim(equipPanel, 
          LayoutUtils.createLayoutParams(20), 2130968578);
      LayoutUtils.showWithParamsAndAnim(renderer, 
          LayoutUtils.presetLayoutParams(9), 2130968578);
  }
  
  @Override
  public final void hide()
  {
    renderer.setListener(null);
    LayoutUtils.hideAsync(equipPanel);
    LayoutUtils.hideAsync(renderer);
  }
  
  @Override
  public final Object getView()
  {
    return view;
  }
}
