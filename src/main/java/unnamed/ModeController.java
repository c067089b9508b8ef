/*
 * The constructor caches ConfigAccess and sets enabled and initialized; before any instance
 * exists, applyMode does nothing.
 */
package unnamed;

import app.config.ConfigAccess;

final public class ModeController {
	static boolean initialized = false;
	private static ConfigAccess handler;
	private static boolean enabled;

	public ModeController() {
		handler = ConfigAccess.getInstance();
		enabled = true;
		initialized = true;
	}

	/**
	 * Apply battleMode setting if this controller is enabled.
	 * */
	public static void applyMode(boolean battleMode) {
			if (enabled) {
				ConfigAccess.isEnabled(5, battleMode);
			}
	}
}
