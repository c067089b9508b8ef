package mobile.core.app;

import android.content.Intent;
import android.net.Uri;

import j2ab.android.midlet.AndroidMIDlet;

import java.util.Properties;

/**
 * The MIDlet: the game's application, started, paused and destroyed by the bridge's event loop.
 * Its JAD attributes are the jad.properties the activity reads.
 */
public abstract class MidletApp {
	private static Properties properties;

	/**
	 * The bridge marks the MIDlet's construction with this; nothing here depends on it.
	 */
	public static void setConstructing(boolean flag) {
	}

	public static void setProperties(Properties jad) {
		properties = jad;
	}

	public static String getAppProperty(String key) {
		return properties == null ? null : properties.getProperty(key);
	}

	/**
	 * Hands the URL to the platform (a browser for http URLs).
	 */
	public static void platformRequest(String url) {
		AndroidMIDlet.getInstance().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public abstract void start() throws MidletException;

	public abstract void pause();

	public void destroy(boolean unconditional) throws MidletException {
	}

	/**
	 * Finishes the activity; its onDestroy then destroys the app and ends the process.
	 */
	public final void notifyDestroyed() {
		AndroidMIDlet.getInstance().terminate();
	}
}
