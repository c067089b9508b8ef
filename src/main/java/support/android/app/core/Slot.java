package support.android.app.core;

/**
 * One sound slot of the SlotDatabase.
 */
public final class Slot {
}
