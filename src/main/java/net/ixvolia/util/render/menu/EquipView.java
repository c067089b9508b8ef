/*
 * Equipment panel with three slot images; it observes its own ItemMenu and, through
 * ObservedEquipMenu, a chat list. Tapping slot 0, 1 or 2 opens the item menu. A Choice sent back
 * redraws that slot, reports it to the game model, closes the menu and refreshes the list. A
 * Chapter sent by the list redraws the status and all three slots, except while the item menu is
 * open.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.Observable;
import java.util.Observer;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.GameModel;
import net.ixvolia.util.model.data.Chapter;
import net.ixvolia.util.model.data.Choice;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.menu.callback.Lifecycle;
import net.ixvolia.util.render.chat.ChatListView;

public final class EquipView extends StatusPanel implements Observer, Lifecycle
{
    /**
     * Package-visible so EquipSlotClickListener can fill and show it.
     */
    ItemMenu itemMenu;
    /**
     * True between the item menu's open and close callbacks; while it is set, chapter updates are
     * ignored.
     */
    private boolean paused = false;
    private ChatListView renderer;
  
    public EquipView(Context context, ChatListView paramChatListView)
    {
        super((ViewGroup)LayoutInflater.from(context)
          .inflate(2130903063, null));
        this.itemMenu = new ItemMenu(context);
        // Registering as the Lifecycle listener drives paused, and registering as an Observer
        // delivers the chosen items.
        this.itemMenu.setListener(this);
        this.itemMenu.addObserver(this);

        this.container.findViewById(R.id.equip_attack_img_111).setClickable(true);
        this.container.findViewById(R.id.equip_attack_img_11).setClickable(true);
        this.container.findViewById(R.id.equip_attack_img_1).setClickable(true);
        // Slot numbers 0, 1 and 2 match the Choice types that update maps to attack, defense and
        // special.
        this.container.findViewById(R.id.equip_attack_img_111)
          .setOnClickListener(new EquipSlotClickListener(this, 2));
        this.container.findViewById(R.id.equip_attack_img_11)
          .setOnClickListener(new EquipSlotClickListener(this, 1));
        this.container.findViewById(R.id.equip_attack_img_1)
          .setOnClickListener(new EquipSlotClickListener(this, 0));
        
        this.renderer = paramChatListView;
    }
  
    /**
     * A null name and a value of -1 both mean an empty slot, which the updaters draw with the
     * empty icon.
     */
    protected static boolean isValid(String name, int value) {
        return (name != null) && (value != -1);
    }
  
    public final void showAttack(String name, int value) {
        AppContext.getInstance().getActivity().runOnUiThread(
                new AttackUpdater(this, name, value));
    }
  
    @Override
    public final void show()
    {
    }
  
    public final void showDefense(String name, int value) {
        AppContext.getInstance().getActivity().runOnUiThread(
                new DefenseUpdater(this, name, value));
    }
  
    @Override
    public final void hide()
    {
        LayoutUtils.hideAsync(this.itemMenu);
    }
  
    public final void showSpecial(String name, int value) {
        AppContext.getInstance().getActivity().runOnUiThread(
                new SpecialUpdater(this, name, value));
    }
  
    @Override
    public final void onMenuClosed()
    {
        this.paused = false;
    }
  
    @Override
    public final void onMenuOpened()
    {
        this.paused = true;
    }
  
    @Override
    public final void update(Observable observable, Object o)
    {
        // The item menu sends a Choice; any other observable is taken as a source of Chapter
        // objects, and any other object type would fail the cast.
        if (observable.equals(this.itemMenu))
        {
            GameModel model = AppContext.getGame().getModel();
            Choice choice = (Choice)o;
            // Types outside 0 to 2 change no slot view but still reach notifyTriple or notifyPair0.
            switch (choice.type)
            {
                case 0:  showAttack(choice.label, choice.cost); break;
                case 1:  showDefense(choice.label, choice.cost); break;
                case 2:  showSpecial(choice.label, choice.cost);
            }
            
            // An id of -1 reports only the slot type and character; any other id goes to
            // notifyTriple, for example type 0 with id 7 calls notifyTriple(0, 7, characterType).
            if (choice.id == -1) {
                model.notifyPair0(choice.type, this.characterType);
            } else {
                model.notifyTriple(choice.type, choice.id, this.characterType);
            }
            LayoutUtils.hideAsync(this.itemMenu);
            renderer.showItems();
        }
        else
        {
            Log.d("PRADA", " EquipView . update . " + observable);
            // While paused, the chapter is dropped rather than queued, so the slots keep what the
            // choice set until the next update.
            if (!paused)
            {
                Chapter data = (Chapter)o;
                updateStatus(data);
                showAttack(data.primary.label, data.primary.cost);
                showDefense(data.secondary.label, data.secondary.cost);
                showSpecial(data.tertiary.label, data.tertiary.cost);
            }
        }
    }
}
