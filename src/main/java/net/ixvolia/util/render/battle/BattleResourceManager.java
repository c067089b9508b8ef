/*
 * Holds battle state shared by the views: the monsters and party members loaded from the game
 * data, a table of item messages keyed by id, and per-slot item reservations. init fills the two
 * lists and then calls nextRound, which rebuilds the item table and drops reservations whose item
 * is gone. Mutators change the stored Event or Stage objects in place, mark the Observable changed
 * and notify observers with a BattleEvent whose kind is 0 for monster HP, 1 for character HP, 2
 * for position and 3 for a flag. useItem and cancelUseItem move one unit of an item's priority
 * count between the table and a slot. Index-based methods read the Vectors with get, so they throw
 * until init has filled them.
 */
package net.ixvolia.util.render.battle;

import android.util.Log;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.data.Event;
import net.ixvolia.util.model.data.Message;
import net.ixvolia.util.model.data.Stage;

public final class BattleResourceManager extends Observable{
    /**
     * Static, so every manager instance shares one table keyed by Message.id; nextRound and reset
     * clear it for all of them.
     */
    private static Hashtable itemTable = new Hashtable();
    /**
     * Maps slot number to the reserved item id.
     */
    private Hashtable usageItems = new Hashtable();
    /**
     * Marks slots that cancelUseItem may refund; a refund needs the slot in both maps, and
     * nextRound clears only this one.
     */
    private Hashtable usageActive = new Hashtable();
    private Vector characters = new Vector();
    /**
     * Scratch list for nextRound, so usageItems is not modified while its entry set is being
     * iterated.
     */
    private Vector removeQueue = new Vector();
    private Vector monsters = new Vector();

    /**
     * Copies the table's values into an array sized to the table; the order follows Hashtable
     * iteration, not id, and an empty table gives an empty array.
     */
    public static Message[] getItemArray(){
        Message[] arrayOfMessage = new Message[itemTable.size()];
        Iterator localIterator = itemTable.values().iterator();
        int i = 0;
        while(true){
            if(!localIterator.hasNext())
                return arrayOfMessage;
            arrayOfMessage[i] = ((Message)localIterator.next());
            i++;
        }
    }

    public final void clearUsage(){
        usageItems.clear();
        usageActive.clear();
    }

    /**
     * Gives one unit back to the reserved item and forgets the slot. Example: an item at priority
     * 3 drops to 2 after useItem(1, id), and cancelUseItem(1) returns it to 3.
     */
    public final void cancelUseItem(int column){
        Message localMessage;
        if((usageItems.containsKey(column)) && (usageActive.containsKey(column))){
            localMessage = (Message)itemTable.get(usageItems.get(column));
            localMessage.priority = (1 + localMessage.priority);
            Log.d("PRADA", " QQQQQQQQQQQQQQ cancelUseItem :" + ((Message)itemTable.get(usageItems.get(Integer.valueOf(column)))).priority);
            usageItems.remove(Integer.valueOf(column));
            usageActive.remove(Integer.valueOf(column));
        }
    }

    public final void useItem(int slot,int id){
        // Releases whatever the slot already held, so picking again for the same slot never holds
        // two units.
        cancelUseItem(slot);
        Message localMessage = (Message)itemTable.get(id);
        // An unknown id or an item with no stock is ignored, which leaves the slot empty after the
        // cancel above.
        if(localMessage != null && localMessage.priority > 0){
            usageItems.put(slot,id);
            usageActive.put(slot, true);

            localMessage.priority = (-1 + localMessage.priority);
            // Stock never goes below zero. An item at priority 0 is not used, so no usage is
            // recorded for cancel to refund.
            if(localMessage.priority < 0) {
                localMessage.priority = 0;
            }
            Log.d("PRADA", " QQQQQQQQQQQQQQ after use Item :" + ((Message)itemTable.get(id)).priority);
        }
    }
    /**
     * Stores hp and max exactly as given, with no clamping, then notifies with kind 0.
     */
    public final void setMonsterHp(int index,int hp,int max){
        Event localEvent = (Event) this.monsters.get(index);
        localEvent.hp = hp;
        localEvent.maxHp = max;
        setChanged();
        notifyObservers(new BattleEvent(index, 0, localEvent));
    }

    /**
     * flagType 0 sets locked, 1 visible and 2 selected; any other value changes nothing but still
     * notifies with kind 3.
     */
    public final void setCharacterFlag(int index,int flagType,boolean enabled){
        Stage localA = (Stage)characters.get(index);
        switch (flagType)
        {
            default:
                break;
            case 0:
                localA.locked = enabled;
                break;
            case 1:
                localA.visible = enabled;
                break;
            case 2:
                localA.selected = enabled;
                break;
        }
        setChanged();
        notifyObservers(new BattleEvent(index, 3, localA));
    }

    /**
     * id is a position in the list, not Stage.id; indexOfCharacterById converts one to the other.
     */
    public final Stage getCharacter(int id){
        return (Stage) this.characters.get(id);
    }

    /**
     * Null entries are skipped, so list positions can differ from positions in the source arrays.
     * usageItems is cleared first, so a fresh battle starts with no reservations.
     */
    public final void init(){
        Log.d("PRADA", " QQQQQQQQQQQQQQ BtlResMgr . init ");
        usageItems.clear();
        this.monsters.clear();
        Event[] arrayOfEvent = AppContext.getDataHolder().getGameData().getMonsters();
        for(Event localObject1 : arrayOfEvent){
            if(localObject1 != null){monsters.add(localObject1);}
        }

        characters.clear();
        Stage[] localObject = AppContext.getDataHolder().getGameData().getBattleMembers();
        for(Stage localObject1 : localObject){
            if(localObject1 != null){characters.add(localObject1);}
        }

        // Runs last so the item table matches the data that was just loaded.
        nextRound();
    }

    /**
     * hp is a delta, and the sum is clamped to 0..maxHp. Example: hp 30 with delta -50 stores 0;
     * hp 90 with delta +20 and maxHp 100 stores 100.
     */
    public final void updateMonsterHp(int index,int hp){
        Log.d("PRADA", " ><><>< update monster Hp : " + index + " " + hp);
        Event localEvent = (Event)monsters.get(index);
        int i = hp + localEvent.hp;
        hp = i;
        if(i < 0){
            hp = 0;
        }else if(i > localEvent.maxHp) {
            hp = localEvent.maxHp;
        }
        setMonsterHp(index,hp,localEvent.maxHp);
    }

    /**
     * Overwrites columns and rows, then notifies with kind 2.
     */
    public final void setCharacterPosition(int id,int column,int row){
        Stage localA = (Stage)characters.get(id);
        localA.columns = column;
        localA.rows = row;
        setChanged();
        notifyObservers(new BattleEvent(id, 2, localA));
    }
    /**
     * Matches on posX, not id. Returns -1 when no monster matches.
     */
    public final int indexOfMonster(int id){
        Iterator localIterator = monsters.iterator();
        while(localIterator.hasNext()){
            Event localEvent = (Event) localIterator.next();
            if(localEvent.posX == id)
                return monsters.indexOf(localEvent);

        }
        return -1;
    }

    /**
     * Clears usageActive but keeps each usageItems entry whose item id is still in the rebuilt
     * table.
     */
    public final void nextRound(){
        Log.d("PRADA", " QQQQQQQQQQQQQQ BtlResMgr . nextRound ");
        itemTable.clear();
        this.usageActive.clear();
        Message[] messages = AppContext.getDataHolder().getGameData().getMessages();

        for(Message localMessage : messages) {
            if (localMessage != null)
                itemTable.put(localMessage.id, localMessage);
        }

        // drop usages whose item no longer exists this round
        for(Map.Entry localEntry : (Set<Map.Entry>) usageItems.entrySet()){
            if(!(itemTable.containsKey(localEntry.getValue())))
                removeQueue.add(localEntry.getKey());
        }
        Enumeration localEnumeration = removeQueue.elements();
        while(true){
            if(!localEnumeration.hasMoreElements()){
                // The queue is emptied before returning, so the next round starts with nothing
                // pending.
                removeQueue.clear();
                return;
            }

            // Keys are Integer because useItem boxes the slot when it stores it.
            int slot = (Integer)localEnumeration.nextElement();
            Log.d("PRADA", " QQQQQQQQQQQQQQ remove " + slot);
            usageItems.remove(Integer.valueOf(slot));
        }
    }

    /**
     * hp is a delta, and the result is clamped to 0..level before it is stored.
     */
    public final void updateCharacterHp(int id,int hp){
        Stage localA = (Stage)characters.get(id);
        int i = hp + localA.hp;
        hp = i;
        if(i < 0){
            hp = 0;
        }else if(i > localA.level) {
            hp = localA.level;
        }
        setCharacterHp(id,hp,localA.level);
    }

    /**
     * level is replaced first, then hp is capped at the new max. For example, hp 120 with max 100
     * stores 100. Negative values are not raised to 0.
     */
    public final void setCharacterHp(int id,int hp,int max){
        Stage localA = (Stage)characters.get(id);
        localA.level = max;
        if(hp < max)
            max = hp;

        localA.hp = max;
        setChanged();
        // Kind 1 is the character HP event.
        notifyObservers(new BattleEvent(id, 1, localA));
    }

    /**
     * Matches on posX, like indexOfMonster, and returns the first match's position or -1.
     */
    public final int indexOfCharacter(int id){
        Iterator localIterator = characters.iterator();
        while(localIterator.hasNext()){
            Stage localA = (Stage) localIterator.next();
            if(localA.posX == id)
                return characters.indexOf(localA);

        }
        return -1;
    }

    /**
     * Returns only the reserved item ids, not their slots, in Hashtable order; one id appears once
     * per slot that holds it.
     */
    public final int[] getUsageItems(){
        int[] arrayOfInt = new int[usageItems.size()];
        Enumeration localEnumeration = usageItems.elements();

        int j = 0;
        while (true)
        {
            if (!localEnumeration.hasMoreElements())
                return arrayOfInt;

            int k = j + 1;
            arrayOfInt[j] = ((Integer)localEnumeration.nextElement());
            Log.d("PRADA", " QQQQQQQQQQQQQQ getCurrentUsageItems :" + arrayOfInt[(k - 1)]);
            j = k;
        }
    }

    /**
     * Matches on id, unlike indexOfCharacter, which matches posX. Returns -1 when nothing
     * matches.
     */
    public final int indexOfCharacterById(int id){

        Iterator localIterator = characters.iterator();
        while(localIterator.hasNext()){
            Stage localA = (Stage)localIterator.next();
            if(localA.id == id)
              return characters.indexOf(localA);


        }
        return -1;
    }

    /**
     * Returns the live Vector rather than a copy, so callers see the changes made by a later init.
     */
    public final Vector getMonsters(){
        return monsters;
    }

    public final Vector getCharacters() {
        return characters;
    }

    /**
     * Unlike clearUsage, this leaves usageActive and both lists as they are, and it clears the
     * static table shared by every instance.
     */
    public final void reset() {
        Log.d("PRADA", " QQQQQQQQQQQQQQ  call clear");
        itemTable.clear();
        usageItems.clear();
    }
}
