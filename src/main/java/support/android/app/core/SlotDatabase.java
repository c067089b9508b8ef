package support.android.app.core;

/**
 * The table of slots SlotTable keeps a priority for. Slot 0 carries the background music and slot
 * 1 the sound effects (the game core plays its effects through slot 1).
 */
public final class SlotDatabase {
	private static SlotDatabase instance;

	private SlotDatabase() {
	}

	public static synchronized SlotDatabase getInstance() {
		if (instance == null) {
			instance = new SlotDatabase();
		}
		return instance;
	}

	public static int getSlotCount() {
		return 2;
	}

	public Slot createSlot() {
		return new Slot();
	}
}
