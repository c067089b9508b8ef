/*
 * Displayable element with show and hide, an integer state, and an untyped view object.
 */
package net.ixvolia.util.render;

public interface Renderable {
    void hide();

    void setState(int i);

    void show();

    int getState();

    Object getView();
}
