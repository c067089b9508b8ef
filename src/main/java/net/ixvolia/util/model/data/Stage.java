/*
 * Extends Character with grid columns and rows plus locked, visible and selected flags.
 */
package net.ixvolia.util.model.data;

public final class Stage extends Character {

	public int columns;

	public int rows;

	public boolean locked;

	public boolean visible;

	public boolean selected;

	public Stage(final int id, final int posX, final int posY, final int hp, final int level, final int columns,
			final int rows, final int unused0, final int unused1, final int unused2, final int unused3, final boolean locked,
			final boolean visible, final boolean selected) {
		// The four unused values are dropped. Character gets zeros and true, and it ignores those
		// as well.
		super(id, posX, posY, 0, 0, 0, 0, hp, level, true);
		this.columns = columns;
		this.rows = rows;
		this.locked = locked;
		this.visible = visible;
		this.selected = selected;
	}
}
