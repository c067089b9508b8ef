/*
 * Exposes the Android view that shows the game, and drawing of a region.
 */
package j2ab.android.surface;

import android.view.View;

public interface GameView {
    public View getView();

    public void draw(int x, int y, int width, int height);
    public void repaint(int x, int y, int width, int height);
}
