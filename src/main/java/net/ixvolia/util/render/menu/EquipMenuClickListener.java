/*
 * Close handler for EquipMenu: it hides the menu, then re-enables and shows the buttons of the
 * MainMenu that MainMenu.getInstance returns for the stored context.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

final class EquipMenuClickListener implements View.OnClickListener
{
  private EquipMenu owner;
  
  private Context context;
  
  EquipMenuClickListener(EquipMenu menu, Context context) {
      this.owner = menu;
      this.context = context;
  }
  
  @Override
  public final void onClick(View v)
  {
      LayoutUtils.hideAsync(this.owner);
      MainMenu.getInstance(this.context).setButtonsEnabled(true);
      MainMenu.getInstance(this.context).showButtons();
  }
}
