/*
 * Common base for panels that stores the integer state read and written through Renderable's
 * getState and setState.
 */
package net.ixvolia.util.render.comp;

import net.ixvolia.util.render.Renderable;

public abstract class BasePanel
	implements Renderable {

	public int state = 0;

	@Override
	public final int getState() {
		return state;
	}

	@Override
	public final void setState(final int value) {
		state = value;
	}
}
