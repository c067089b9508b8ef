/*
 * Refreshes the special slot of an EquipView on the UI thread. A valid name and value show the
 * filled icon and the name, with no value text; a null name or a value of -1 shows the empty icon
 * and a blank name.
 */
package net.ixvolia.util.render.menu;

import android.widget.ImageView;
import android.widget.TextView;
import net.ixvolia.R;

final class SpecialUpdater implements Runnable
{
  private EquipView view;
  private String name;
  private int value;
  
  SpecialUpdater(EquipView view, String name, int value)
  {
    this.view = view;
    this.name = name;
    this.value = value;
  }
  
  public final void run()
  {
    String str = "";

    ImageView img = ((ImageView)this.view.container.findViewById(R.id.equip_attack_img_111));
    if (EquipView.isValid(this.name, this.value)) {
      img.setImageResource(2130837586);
      str = name;
    }
    else {
      img.setImageResource(2130837635);
    }
    
    ((TextView)this.view.container.findViewById(R.id.equip_attack_name_111)).setText(str);
  }
}
