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
    // Reads owner.toolbar when run; PanelClickListener sets it before installing this callback.
    this.parent.owner.toolbar.setVisible(true);
  }
}
