package mobile.core.platform;

import game.engine.app.core.AppContext;
import net.ixvolia.fc1sd.J2abActivityMgr;
import net.ixvolia.util.render.RenderManager;

/**
 * Runs on the UI thread in AndroidMIDlet.onCreate, after the content view is set and before the
 * MIDlet is built.
 */
public final class PlatformInitializer {
	public static void init() {
		// The view actions first: RenderManager reads the activity from them while it is built.
		AppContext.setViewActions(new J2abActivityMgr());
		AppContext.setRenderProvider(new RenderManager());
	}
}
