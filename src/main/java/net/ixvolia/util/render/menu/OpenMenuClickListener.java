/*
 * Opens the simple detail panel. It builds the SimpleDetailPanel once and keeps it in the
 * MainMenu's simplePanel field for later clicks, then calls closeAll and shows the panel through
 * MainMenu.showPanel.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.View;

final class OpenMenuClickListener implements View.OnClickListener
{
  private MainMenu owner;
  
  private Context context;
  
  OpenMenuClickListener(MainMenu menu, Context context) {
      this.owner = menu;
      this.context = context;
  }
 
  @Override
  public final void onClick(View v)
  {
    if (this.owner.simplePanel == null)
    {
        this.owner.simplePanel = new SimpleDetailPanel(this.context);
    }
    this.owner.closeAll();
    MainMenu.showPanel(this.owner, this.owner.simplePanel);
  }
}
