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
    public static final Renderable textureA = AppContext.getInstance().getRenderable(2);
    static {
        AppContext.getInstance().getRenderable(10);
    }
    public static final ModeScreen palette = DataReader.sharedRenderer();
    public static final Renderable textureB = AppContext.getInstance().getRenderable(4);
    public static final Renderable textureC = AppContext.getInstance().getRenderable(7);
    public static final Renderable textureD = AppContext.getInstance().getRenderable(12);
    public static final CharacterListBase gradient = DashboardManager.getInstance(AppContext.getActive().getContext());
    public static final ButtonListView tileMap = new ButtonListPanel(AppContext.getActive().getContext());
    public static final TitleView lookup = new TitlePanel(AppContext.getActive().getContext());
    public static final StaffView shaderSet = DataReader.createCanvas();
    public static final MessageView cellGrid = new MessagePanel(AppContext.getActive().getContext());
    public static final Renderable textureE = AppContext.getInstance().getRenderable(18);
    public static final Renderable textureF = AppContext.getInstance().getRenderable(19);
    public static final MessageApi meshA = DataReader.createComponent();
    public static final Renderable textureG = AppContext.getInstance().getRenderable(20);

    public static void registerAll() {
        LayoutUtils.hideAsync(lookup);
        LayoutUtils.hideAsync(shaderSet);
        LayoutUtils.hideAsync(tileMap);
    }
}
