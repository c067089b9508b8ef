/*
 * Opens the item menu for one equipment slot. It clears the old rows, shows the menu, records the
 * slot and then lists the items of that slot for the view's current characterType.
 */
package net.ixvolia.util.render.menu;

import android.view.View;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.LayoutUtils;

final class EquipSlotClickListener implements View.OnClickListener
{
  private EquipView owner;
  private int slot;
  
  public EquipSlotClickListener(EquipView owner, int slot)
  {
      this.owner = owner;
      this.slot = slot;
  }
  
  @Override
  public final void onClick(View v)
  {
      owner.itemMenu.clearItems();
      LayoutUtils.showWithParamsAsync(owner.itemMenu, LayoutUtils.createLayoutParams(3));
      owner.itemMenu.setIndex(slot);
      owner.itemMenu.showItems(AppContext.getGame().getData().getItems(slot, owner.characterType));
  }
}
