package unnamed;

/**
 * A media player the bridge pauses with the activity; type 400 means it is playing.
 */
public interface PausableItem {
	public int getType();
}
