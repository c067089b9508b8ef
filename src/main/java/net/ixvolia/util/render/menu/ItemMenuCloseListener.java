/*
 * Hides its ItemMenu through LayoutUtils.hideAsync without notifying observers, so EquipView
 * receives no Choice.
 */
package net.ixvolia.util.render.menu;

import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class ItemMenuCloseListener implements View.OnClickListener
{
  private ItemMenu owner;
  
  ItemMenuCloseListener(ItemMenu menu) {
      this.owner = menu;
  }
 
  @Override
  public final void onClick(View v)
  {
      LayoutUtils.hideAsync(this.owner);
  }
}
