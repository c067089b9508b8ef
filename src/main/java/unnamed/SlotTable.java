/*
 * The constructor creates one Slot per SlotDatabase slot and gives each a priority of 80. The
 * tables are static, so the constructor must run before setSlotLevel or touchSlot is called.
 */
package unnamed;

import support.android.app.core.Slot;
import support.android.app.core.SlotDatabase;

/**
 * Usage : slot table
 * */
final public class SlotTable {
	private static int number;
	private static int[]  priority; // priority table
    private static int highPri = 100;
    private static SlotDatabase database;
    private static Slot[]  slots;
    
    public SlotTable()  {
    	database =  SlotDatabase.getInstance();
    	number =  SlotDatabase.getSlotCount();
    	slots = new Slot[number];
    	priority = new int[number];
    	for(int i = 0; i< number; i++){
    		slots[i] =  database.createSlot();
    		int pri = 80; // normal priority
    		setSlotLevel(i, pri);    		
    	}
    	
	}
    
    // touch attempt
    final public static void touchSlot(int slotId){
    	Slot slot = slots[slotId];
    }
    
    // set priority
    final public static void setSlotLevel(int id,int level){
    	// Avoid over range value
    	level = (level < 0)  ? 0 : (level > highPri) ? highPri : level;
    	// The level is clamped to the range 0 to highPri first: 150 is stored as 100, and -5 as 0.
    	priority[id] =  level;
    	Slot slot = slots[id];
    	
    }
}
