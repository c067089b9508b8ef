/*
 * Builds the shared panels once per instance and serves them, along with the game data and model,
 * by integer code. Codes 7, 12, 18, 19 and 20 return the same field object on every call; code 2
 * lazily fills a static MainPanel shared across instances, code 4 wraps the single joystick view
 * in a new ViewPanel on each call, and codes 8, 9 and 10 defer to DataReader and MainMenu. Any
 * other code gives null.
 */
package net.ixvolia.util.render;

import android.app.Activity;
import android.view.View;

import game.engine.app.core.AppContext;
import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.GameModel;
import net.ixvolia.util.render.battle.AnimatedView;
import net.ixvolia.util.render.comp.AutoHidePanel;
import net.ixvolia.util.render.comp.InfoPanel;
import net.ixvolia.util.render.comp.MainPanel;
import net.ixvolia.util.render.comp.TitlePanel;
import net.ixvolia.util.render.comp.ViewPanel;
import net.ixvolia.util.render.comp.joystick.Joystick;
import net.ixvolia.util.render.controls.ControlsPanel;
import net.ixvolia.util.render.menu.MainMenu;
import unnamed.DataReader;

public class RenderManager implements RenderProvider {
    /**
     * Declared first because the panel initializers below read it; Java runs field initializers in
     * textual order, so moving it down would pass null to those constructors.
     */
    private Activity activity = AppContext.getViewActions().getActivity();
    private GameModel cache = DataReader.createSetter();
    private GameData config = DataReader.createGetter();
    private TitlePanel headerView = new TitlePanel(activity);
    private Renderable listView = new ControlsPanel(activity);
    private Renderable itemList = new AnimatedView(activity);
    private View placeholderView = new Joystick(activity);
    private Renderable dialogView = new InfoPanel(activity);
    private Renderable overlay = new AutoHidePanel(activity);

    @Override
    public final GameData getData() {
        return this.config;
    }

    @Override
    public final Renderable getRenderable(int i) {
        Renderable dialogView;
        switch (i) {
            case 2:
                Activity activity = this.activity;
                // Created on the first request for code 2 and kept in the static field, so later
                // calls from any RenderManager return that same panel.
                if (MainPanel.instance == null) {
                    MainPanel.instance = new MainPanel(activity);
                }
                dialogView = MainPanel.instance;
                break;
            case 4:
                dialogView = new ViewPanel(this.placeholderView);
                break;
            case 7:
                dialogView = this.headerView;
                break;
            case 8:
                dialogView = DataReader.createStaffPanel();
                break;
            case 9:
                dialogView = DataReader.sharedModeScreen();
                break;
            case 10:
                dialogView = MainMenu.getInstance(this.activity);
                break;
            case 12:
                dialogView = this.listView;
                break;
            case 18:
                dialogView = this.itemList;
                break;
            case 19:
                dialogView = this.dialogView;
                break;
            case 20:
                dialogView = this.overlay;
                break;
            default:
                dialogView = null;
                break;
        }
        return dialogView;
    }

    @Override
    public final GameModel getModel() {
        return this.cache;
    }
}
