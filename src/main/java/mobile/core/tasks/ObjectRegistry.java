package mobile.core.tasks;

import java.util.Vector;

/**
 * The media players the bridge pauses with the activity (unnamed.PausableItem entries).
 */
public final class ObjectRegistry {
	private static final Vector entries = new Vector();

	public static Vector getEntries() {
		return entries;
	}
}
