/*
 * Click handler that keeps the MainMenu it was built for and passes it to LayoutUtils.hideAsync;
 * it changes no button state itself.
 */
package net.ixvolia.util.render.menu;

import android.view.View;

import net.ixvolia.util.render.LayoutUtils;

/**
 * Hides the whole menu when clicked.
 */
final class CloseMenuClickListener implements View.OnClickListener
{
  private MainMenu owner;
  
  CloseMenuClickListener(MainMenu menu) {
      owner = menu;
  }
  
  @Override
  public final void onClick(View v)
  {
      LayoutUtils.hideAsync(this.owner);
  }
}
