/*
 * Composite panel that forwards show and hide to every added child in insertion order, and does
 * nothing when no child was added. Its own view is a blank View built in the constructor, not a
 * container of the children's views, so placing that view on screen does not display the children.
 */
package net.ixvolia.util.render;

import android.content.Context;
import android.view.View;

import java.util.Enumeration;
import java.util.Vector;

import net.ixvolia.util.render.comp.BasePanel;

public final class GroupRenderable extends BasePanel {
    /**
     * Raw Vector that is public; show and hide cast every element back to Renderable, so any other
     * object stored here fails with ClassCastException on the next pass.
     */
    public Vector children = new Vector();
    private View view;

    public GroupRenderable(Context context) {
        this.view = new View(context);
    }

    public final void addChild(Renderable renderable) {
        this.children.add(renderable);
    }

    @Override
    public final void show() {
        Enumeration elements = this.children.elements();
        while (elements.hasMoreElements()) {
            ((Renderable) elements.nextElement()).show();
        }
    }

    @Override
    public final void hide() {
        Enumeration elements = this.children.elements();
        while (elements.hasMoreElements()) {
            ((Renderable) elements.nextElement()).hide();
        }
    }

    @Override
    public final Object getView() {
        return this.view;
    }
}
