/*
 * Holds shared UI renderables as static fields, built once when the class is first used. Static
 * initializers run top to bottom, so renderable 10 is fetched right after mainPanel and before
 * modeScreen. Several fields read AppContext.getActive().getContext(), so the class must first be
 * touched after an active context exists. registerAll() then hides three of the views.
 */
package unnamed;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.Renderable;
import net.ixvolia.util.render.battle.CharacterListBase;
import net.ixvolia.util.render.battle.DashboardManager;
import net.ixvolia.util.render.comp.MessageApi;
import net.ixvolia.util.render.panel.ButtonListPanel;
import net.ixvolia.util.render.panel.ButtonListView;
import net.ixvolia.util.render.panel.MessagePanel;
import net.ixvolia.util.render.panel.MessageView;
import net.ixvolia.util.render.panel.StaffView;
import net.ixvolia.util.render.panel.TitlePanel;
import net.ixvolia.util.render.panel.TitleView;
import net.ixvolia.util.render.mode.ModeScreen;

public final class RenderAssets {
    public static final Renderable mainPanel = AppContext.getInstance().getRenderable(2);
    static {
        AppContext.getInstance().getRenderable(10);
    }
    public static final ModeScreen modeScreen = DataReader.sharedModeScreen();
    public static final Renderable joystickPanel = AppContext.getInstance().getRenderable(4);
    public static final Renderable headerPanel = AppContext.getInstance().getRenderable(7);
    public static final Renderable shopPanel = AppContext.getInstance().getRenderable(12);
    public static final CharacterListBase dashboard = DashboardManager.getInstance(AppContext.getActive().getContext());
    public static final ButtonListView buttonList = new ButtonListPanel(AppContext.getActive().getContext());
    public static final TitleView titleView = new TitlePanel(AppContext.getActive().getContext());
    public static final StaffView staffView = DataReader.createStaffPanel();
    public static final MessageView messagePanel = new MessagePanel(AppContext.getActive().getContext());
    public static final Renderable battleIntro = AppContext.getInstance().getRenderable(18);
    public static final Renderable infoPanel = AppContext.getInstance().getRenderable(19);
    public static final MessageApi messageOverlay = DataReader.createMessageOverlay();
    public static final Renderable autoHidePanel = AppContext.getInstance().getRenderable(20);

    /**
     * Calling this initializes every field above first if that has not happened yet, so an early
     * call also builds all assets.
     */
    public static void registerAll() {
        LayoutUtils.hideAsync(titleView);
        LayoutUtils.hideAsync(staffView);
        LayoutUtils.hideAsync(buttonList);
    }
}
