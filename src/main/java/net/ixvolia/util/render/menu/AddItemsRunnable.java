/*
 * Builds one row per Choice and appends it to the owning ItemMenu's list; ItemMenu.showItems runs
 * it on the UI thread. Each row gets a slot background picked from the item's enabled flag and
 * type, its label, a status line that depends on type, its description and, when present, tag
 * icons. Only enabled rows get click listeners, and a click is passed on to the menu's observers
 * by ItemClickListener.
 */
package net.ixvolia.util.render.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.ixvolia.R;
import unnamed.DataReader;
import net.ixvolia.util.model.data.Choice;

final class AddItemsRunnable implements Runnable
{  
    private ItemMenu owner;
    private Choice[] items;
    
    AddItemsRunnable(ItemMenu owner, Choice[] items) { 
        this.owner = owner;
        this.items = items;
    }
  
    /**
     * Rows are only appended, never replacing old ones, so the list has to be cleared first;
     * EquipSlotClickListener calls clearItems before showItems.
     */
    public final void run() { for (Choice item : this.items)
  {
    LinearLayout localLinearLayout = (LinearLayout)LayoutInflater
      .from(this.owner.context).inflate(2130903106, null);
    View selectionSlot = localLinearLayout.findViewById(R.id.item_sys_lock_slot);
    
    final int icon; 
    if (item.enabled)
    {
      switch (item.type)
      {
      case 0:  icon = 2130837609;
        break;
      case 1:  icon = 2130837608;
        break;
      case 2:  icon = 2130837607;
        break;
      default:  icon = 2130837797;
      }
    }
    else
    {
      // Disabled items have no type 2 case, so a disabled type 2 item takes the default icon.
      switch (item.type)
      {
      case 0:  icon = 2130837798;
        break;
      case 1:  icon = 2130837793;
        break;
      default:  icon = 2130837790;
      }
    }
    
    selectionSlot.setBackgroundResource(icon);
    
    if (item.enabled)
    {
      localLinearLayout.findViewById(R.id.item_sys_lock_slot).setOnClickListener(new ItemClickListener(this.owner, item));
      localLinearLayout.setOnClickListener(new ItemClickListener(this.owner, item));
    }
    
    ((TextView)localLinearLayout.findViewById(R.id.item_name)).setText(item.label);
    
    // Only types 0 and 1 write a status: an enabled type 1 item with cost 5 reads DEF+5, and other
    // types keep the layout's own text.
    switch (item.type)
    {
    case 0: 
      ((TextView)localLinearLayout.findViewById(R.id.item_status)).setText("ATK+" + (item.cost)); break;
    case 1:   ((TextView)localLinearLayout.findViewById(R.id.item_status)).setText("DEF+" + (item.cost)); break;
    }
    

    ((TextView)localLinearLayout.findViewById(R.id.item_description)).setText(item.description);
    
     // Slot icons of the item, not shown for type 2 items.
    if (item.tags != null)
    {
      ViewGroup miscSlot = (ViewGroup)localLinearLayout.findViewById(R.id.item_misc_slot);
      if (item.type != 2)
      {
        for (int iconId : item.tags)
        {
          ImageView enhancementView = new ImageView(this.owner.context);
          enhancementView.setImageResource(DataReader.iconForSlot(iconId));
          miscSlot.addView(enhancementView);
        } 
      }

    }
    
    this.owner.itemList.addView(localLinearLayout);
  } }
}
