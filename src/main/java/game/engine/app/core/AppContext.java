package game.engine.app.core;

import android.app.Activity;
import android.content.Context;

import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.GameModel;
import net.ixvolia.util.render.RenderProvider;
import net.ixvolia.util.render.Renderable;
import net.ixvolia.util.render.ViewActions;

/**
 * The one host context the overlay screens reach: the view actions (the activity) and the render
 * provider (game data, model and renderables). PlatformInitializer registers both at start-up,
 * the view actions first, because RenderManager reads them while it is built.
 */
public final class AppContext {
	private static final AppContext INSTANCE = new AppContext();
	private static ViewActions viewActions;
	private static RenderProvider renderProvider;

	public static void setViewActions(ViewActions actions) { viewActions = actions; }
	public static void setRenderProvider(RenderProvider provider) { renderProvider = provider; }
	public static ViewActions getViewActions() { return viewActions; }
	public static RenderProvider getRenderProvider() { return renderProvider; }

	// The names the screens use for the same context.
	public static AppContext getInstance() { return INSTANCE; }
	public static AppContext getUi() { return INSTANCE; }
	public static AppContext getHost() { return INSTANCE; }
	public static AppContext getApp() { return INSTANCE; }
	public static AppContext getUiHolder() { return INSTANCE; }
	public static AppContext getPlatform() { return INSTANCE; }
	public static AppContext getActive() { return INSTANCE; }
	public static AppContext getGame() { return INSTANCE; }
	public static AppContext getEngine() { return INSTANCE; }
	public static AppContext getSession() { return INSTANCE; }
	public static AppContext getDataHolder() { return INSTANCE; }

	public Activity getActivity() { return viewActions.getActivity(); }
	public Context getContext() { return getActivity(); }
	public Renderable getRenderable(int code) { return renderProvider.getRenderable(code); }
	public Renderable getPanel(int code) { return getRenderable(code); }

	// Game data (read) under the names the screens use.
	public GameData getData() { return renderProvider.getData(); }
	public GameData getGameData() { return getData(); }

	// Game model (write) under the names the screens use.
	public GameModel getModel() { return renderProvider.getModel(); }
	public GameModel getController() { return getModel(); }
}
