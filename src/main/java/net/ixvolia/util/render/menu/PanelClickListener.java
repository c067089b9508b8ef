/*
 * Opens the settings panel. It creates the SettingsPanel once, with a close callback that
 * re-enables the menu buttons, and stores it in toolbar; it then calls closeAll and shows the
 * panel through MainMenu.showPanel.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.View;

import net.ixvolia.util.render.comp.SettingsPanel;

final class PanelClickListener
  implements android.view.View.OnClickListener
{
  /**
   * Package-visible so ShowPanelRunnable can reach the menu.
   */
  final MainMenu owner;
  private Context context;

  PanelClickListener(MainMenu menu, Context context) {
      this.owner = menu;
      this.context = context;
  }

  public final void onClick(View view)
  {
      if (owner.toolbar == null)
      {
          owner.toolbar= new SettingsPanel(context);
          owner.toolbar.closeCallback = new ShowPanelRunnable(this);
      }
      owner.closeAll();
      MainMenu.showPanel(owner, owner.toolbar);
  }
}
