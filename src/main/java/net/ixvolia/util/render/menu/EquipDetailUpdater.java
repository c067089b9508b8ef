/*
 * Copies a chapter into the detail panel's views on the UI thread: first the five timer fields
 * into five text views, then the primary, secondary and tertiary entries into the three slots.
 * Each slot icon depends only on whether the entry's label is null. The primary and secondary cost
 * texts are written whatever the label is.
 */
package net.ixvolia.util.render.menu;

import android.widget.ImageView;
import android.widget.TextView;

import net.ixvolia.R;
import net.ixvolia.util.model.data.Chapter;

final class EquipDetailUpdater
  implements Runnable
{
  private EquipDetailPanel panel;
  private Chapter data;
  
  EquipDetailUpdater(EquipDetailPanel panel, Chapter d) {
      this.panel = panel;
      this.data = d;
  }    
  
  /**
   * Prefixing "" turns each value into a String, so setText shows it as text; an int passed on its
   * own would pick the setText overload that looks up a resource id.
   */
  public final void run() {
      ((TextView)this.panel.container.findViewById(R.id.equip_health )).setText("" + this.data.timer.hours);
      ((TextView)this.panel.container.findViewById(R.id.equip_dmg )).setText("" + this.data.timer.minutes);
      ((TextView)this.panel.container.findViewById(R.id.equip_def )).setText("" + this.data.timer.seconds);
      ((TextView)this.panel.container.findViewById(R.id.equip_xp )).setText("" + this.data.timer.frames);
      ((TextView)this.panel.container.findViewById(R.id.equip_level )).setText("" + this.data.timer.ticks);
      
      // A primary entry with cost 4 shows its label next to ATK+4.
      String attackName = this.data.primary.label;
      int atk = this.data.primary.cost;
      ((ImageView)this.panel.container.findViewById(R.id.equip_attack_img_1 )).setImageResource(attackName != null ? 2130837639 : 2130837637);
      ((TextView)this.panel.container.findViewById(R.id.equip_attack_name_1 )).setText(attackName);
      ((TextView)this.panel.container.findViewById(R.id.equip_attack_value_1 )).setText("ATK+" + atk);
      
      String name = this.data.secondary.label;
      int cost = this.data.secondary.cost;
      ((ImageView)this.panel.container.findViewById(R.id.equip_attack_img_11 )).setImageResource(name != null ? 2130837627 : 2130837636);
      ((TextView)this.panel.container.findViewById(R.id.equip_attack_name_2 )).setText(name);
      ((TextView)this.panel.container.findViewById(R.id.equip_attack_value_2 )).setText("DEF+" + cost);
      
      // The tertiary slot has no cost text, only the icon and the label.
      String primaryLabel = this.data.tertiary.label;
      ((ImageView)this.panel.container.findViewById(R.id.equip_attack_img_111 )).setImageResource(primaryLabel != null ? 2130837625 : 2130837635);
      ((TextView)this.panel.container.findViewById(R.id.equip_attack_name_111 )).setText(primaryLabel);
  }
}
