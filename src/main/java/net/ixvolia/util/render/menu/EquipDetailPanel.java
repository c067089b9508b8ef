/*
 * Status panel for one chapter. It inflates its own layout, and a selection or a bindData call
 * posts both the status refresh and the detail refresh to the UI thread; EquipMenu keeps the one
 * instance in shared.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Chapter;
import net.ixvolia.util.model.data.Entity;
import net.ixvolia.util.render.menu.callback.SelectionListener;

public final class EquipDetailPanel extends StatusPanel implements SelectionListener
{
  static EquipDetailPanel shared;
  
  EquipDetailPanel(Context paramContext)
  { super((ViewGroup)LayoutInflater.from(paramContext).inflate(2130903050, null));
  }
  
  @Override
  public final void onSelect(Entity paramEntity)
  {
    // Any Entity that is not a Chapter makes this cast throw ClassCastException.
    Chapter data = (Chapter)paramEntity;
    updateStatus(data);
    bindData(data);
  }
  
  public final void bindData(Chapter paramData)
  {
      AppContext.getInstance().getActivity().runOnUiThread(new EquipDetailUpdater(this, paramData));
  }
  
  @Override
  public final void show() {
  }
  
  @Override
  public final void hide() {
  }
}
