/*
 * Sends the shared selection event, tagged with the open slot, to the menu's observers.
 */
package net.ixvolia.util.render.menu;

import android.view.View;

final class ItemMenuConfirmListener implements View.OnClickListener
{
  private ItemMenu owner;
  
  ItemMenuConfirmListener(ItemMenu menu) {
      this.owner = menu;
  }
 
  @Override
  public final void onClick(View v)
  {
      this.owner.setChanged();
      // Set before notifying, because EquipView picks the slot to redraw from the type.
      ItemMenu.selectionEvent.type = this.owner.index;
      this.owner.notifyObservers(ItemMenu.selectionEvent);
  }
}
