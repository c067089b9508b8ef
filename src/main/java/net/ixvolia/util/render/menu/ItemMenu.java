/*
 * Observable pop-up list of choices for one slot. showItems and clearItems post row work to the UI
 * thread. Clicks on a row or on the confirm button notify observers with a Choice. show and hide
 * tell the Lifecycle listener, if one is set, that the menu opened or closed.
 */
package net.ixvolia.util.render.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Observable;

import game.engine.app.core.AppContext;
import net.ixvolia.R;
import net.ixvolia.util.model.data.Choice;
import net.ixvolia.util.render.Renderable;
import net.ixvolia.util.render.menu.callback.Lifecycle;

public final class ItemMenu extends Observable implements Renderable
{
    /**
     * Read by AddItemsRunnable to inflate rows and to create icon views.
     */
    Context context;
    /**
     * Slot set by EquipSlotClickListener; the confirm listener copies it into selectionEvent's
     * type.
     */
    int index;
    
    private View view;
    private Lifecycle listener;
    /**
     * Only stored and returned, through getState and setState.
     */
    private int selected;
    LinearLayout itemList;
    /**
     * One event shared by every ItemMenu. Its type is overwritten before each send, so an observer
     * should read it during notification and not keep it.
     */
    static final Choice selectionEvent = new Choice(-1, -1, null, -1, null, null, false);
    
    public ItemMenu(Context paramContext)
    {
        this.context = paramContext;
        // The inflated view holds the list and the close and confirm buttons wired below.
        this.view = LayoutInflater.from(paramContext).inflate(2130903105, null);
        this.itemList = ((LinearLayout)this.view.findViewById(R.id.sys_menu_list));
        this.view.findViewById(R.id.item_menu_close).setOnClickListener(new ItemMenuCloseListener(this));
        this.view.findViewById(R.id.equip_confirm).setOnClickListener(new ItemMenuConfirmListener(this));
    }
    
    // Lets the listeners of this package mark the menu as changed.
    @Override
    protected synchronized void setChanged() {
        super.setChanged();
    }
    
    @Override
    public final int getState() {
        return this.selected;
    }
    
    @Override
    public final void setState(int paramInt) {
        this.selected = paramInt;
    }
    
    public final void setListener(Lifecycle paramLifecycle) {
        this.listener = paramLifecycle;
    }
    
    public final void showItems(Choice[] items)
    {
        AppContext.getInstance().getActivity().runOnUiThread(new AddItemsRunnable(this, items));
    }
    
    @Override
    public final void show() {
        if (this.listener != null) {
         this.listener.onMenuOpened();
        }
    }
    
    public final void setIndex(int index) {
        this.index = index;
    }
    
    @Override
    public final void hide()
    {
        if (this.listener != null) {
            this.listener.onMenuClosed();
        }
    }
    
    @Override
    public final Object getView() {
        return this.view;
    }
    
    /**
     * Clears all items in menu.
     */
    public final void clearItems()
    {
        AppContext.getInstance().getActivity().runOnUiThread(new ClearItemsRunnable(this));
    }
}
