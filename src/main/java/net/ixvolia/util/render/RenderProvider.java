package net.ixvolia.util.render;

import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.GameModel;

/**
 * Source of configuration, cached model and renderables looked up by integer code.
 */
public interface RenderProvider {

    GameData getConfig();

    GameModel getCache();

    Renderable getRenderable(int i);
}
