/*
 * Refreshes the defense slot of an EquipView on the UI thread by the same rule as the attack slot.
 * A valid name and value show the filled icon, the name and DEF+value (DEF+3 for 3), while a null
 * name or a value of -1 shows the empty icon and blank texts.
 */
package net.ixvolia.util.render.menu;

import android.widget.ImageView;
import android.widget.TextView;
import net.ixvolia.R;

final class DefenseUpdater implements Runnable
{
  private EquipView view;
  private String name;
  private int value;
  
  DefenseUpdater(EquipView view, String name, int value)
  {
    this.view = view;
    this.name = name;
    this.value = value;
  }
  
  public final void run()
  {
    String str1 = "";
    String str2 = "";
    
    ImageView img = (ImageView)view.container.findViewById(R.id.equip_attack_img_11);
    if (EquipView.isValid(name, value)) {
      img.setImageResource(2130837587);
      
      str1 = "DEF+" + value;
      str2 = name;
    }
    else {
      img.setImageResource(2130837636);
    }
    
    ((TextView)view.container.findViewById(R.id.equip_attack_name_2)).setText(str2);
    ((TextView)view.container.findViewById(R.id.equip_attack_value_2)).setText(str1);
  }
}
