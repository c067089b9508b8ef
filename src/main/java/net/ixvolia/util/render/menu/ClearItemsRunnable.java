/*
 * Removes every row from the ItemMenu's list on the UI thread, ready for AddItemsRunnable to
 * refill it.
 */
package net.ixvolia.util.render.menu;

final class ClearItemsRunnable implements Runnable
 {  
     private ItemMenu owner;
     
     ClearItemsRunnable(ItemMenu owner) { 
         this.owner = owner;
     }
   
     @Override
     public final void run() { 
         this.owner.itemList.removeAllViews();
     }
}
