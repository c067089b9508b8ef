package unnamed;

/**
 * The background music to play again once the game screen is shown again.
 */
public final class Playback {
	public static int current = -1;
	public static boolean resumePending;
}
