package net.ixvolia.util.render;

import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.GameModel;

/**
 * Source of the game data, the game model and the renderables looked up by integer code.
 */
public interface RenderProvider {

    GameData getData();

    GameModel getModel();

    Renderable getRenderable(int i);
}
