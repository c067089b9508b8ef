package net.ixvolia.util.render.menu;

final class ShowPanelRunnable
  implements Runnable
{
  private PanelClickListener parent;

  ShowPanelRunnable(PanelClickListener parent)
  {
    this.parent = parent;
  }

  public final void run()
  {
    // The settings panel closed: the menu's buttons come back, as after the other sub-panels.
    this.parent.owner.setButtonsEnabled(true);
  }
}
