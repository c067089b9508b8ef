/*
 * Callback that receives the entity a user picked from a panel.
 */
package net.ixvolia.util.render.menu.callback;

import net.ixvolia.util.model.data.Entity;

public interface SelectionListener {
	void onSelect(final Entity item);
}
