/*
 * Base for panels whose container shows a chapter's status. updateStatus posts an
 * UpdateStatusRunnable to the UI thread, which fills the container and records characterType.
 */
package net.ixvolia.util.render.menu;

import android.view.ViewGroup;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Chapter;
import net.ixvolia.util.render.comp.BasePanel;

public abstract class StatusPanel extends BasePanel
{
    protected ViewGroup container;
    
    public StatusPanel(ViewGroup container)
    {
        this(container, R.id.equip_status_health, R.id.equip_status_attack);
    }
    
    /**
     * Chapter id from the last status update, 0 until one has run; read when fetching slot items
     * and reporting choices.
     */
    int characterType = 0;
    
    /**
     * View ids of the two progress bars that UpdateStatusRunnable fills.
     */
    final int progressId = R.id.equip_status_health;
    
    final int valueId = R.id.equip_status_attack;
    
  private StatusPanel(ViewGroup container, int paramInt1, int paramInt2)
  {
    this.container = container;
  }
  
  public final void updateStatus(Chapter paramData) {
      AppContext.getInstance().getActivity().runOnUiThread(
              new UpdateStatusRunnable(this, paramData));
  }
  
  public final Object getView() {
      return this.container;
  }
}
