/*
 * Sends the row's Choice to the ItemMenu's observers. setChanged must come first, because
 * Observable notifies no observer unless its changed flag is set.
 */
package net.ixvolia.util.render.menu;

import android.view.View;

import net.ixvolia.util.model.data.Choice;

final class ItemClickListener implements View.OnClickListener
{
  private ItemMenu owner;
  private Choice item;
  
  public ItemClickListener(ItemMenu owner, Choice item)
  {
    this.owner = owner;
    this.item = item;
  }
  
  @Override
  public final void onClick(View v)
  {
      this.owner.setChanged();
      this.owner.notifyObservers(this.item);
  }
}
