/*
 * Contract for showing short text messages at a position, in a slot or in a default place, each
 * returning an id that hide() accepts.
 */
package net.ixvolia.util.render.comp;

import net.ixvolia.util.render.menu.callback.StateNotifier;

public interface MessageApi {
    long showAt(String text, int x, int y, long timeout);

    long showInSlot(String text, int slot, long timeout);

    long show(String text, long timeout);

    void setCallback(StateNotifier callback);

    boolean hide(long id);
}
