/*
 * Refreshes the attack slot of an EquipView on the UI thread. When EquipView.isValid accepts the
 * name and value (a non-null name and a value other than -1), it shows the filled icon, the name
 * and ATK+value, for example ATK+4 for 4; otherwise it shows the empty icon and clears both texts.
 */
package net.ixvolia.util.render.menu;

import android.widget.ImageView;
import android.widget.TextView;
import net.ixvolia.R;

final class AttackUpdater implements Runnable
{
  private EquipView view;
  private String name;
  private int value;
  
  AttackUpdater(EquipView view, String name, int value)
  {
    this.view = view;
    this.name = name;
    this.value = value;
  }
  
  public final void run()
  {
    String str1 = "";
    String str2 = "";
    ImageView img = (ImageView)view.container.findViewById(R.id.equip_attack_img_1);
    if (EquipView.isValid(name, value)) {
      img.setImageResource(2130837588);
      
      str1 = name;
      str2 = "ATK+" + value;
    }
    else {
      img.setImageResource(2130837637);
    }
    
    ((TextView)view.container.findViewById(R.id.equip_attack_name_1)).setText(str1);
    ((TextView)view.container.findViewById(R.id.equip_attack_value_1)).setText(str2);
  }
}
