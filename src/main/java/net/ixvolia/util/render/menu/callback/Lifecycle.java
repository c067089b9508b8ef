/*
 * Callbacks a menu receives when it is opened and when it is closed.
 */
package net.ixvolia.util.render.menu.callback;

public interface Lifecycle {
	void onMenuOpened();

	void onMenuClosed();
}
