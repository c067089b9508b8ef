package mobile.core.platform;

/**
 * Runs on the UI thread in AndroidMIDlet.onCreate, after the content view is set and before the
 * MIDlet is built.
 */
public final class PlatformInitializer {
	public static void init() {
		// AppContext registrations (view actions, render provider) go here.
	}
}
