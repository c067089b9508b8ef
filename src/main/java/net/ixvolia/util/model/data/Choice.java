/*
 * Data object for a selectable item with a type, label, cost, description and an optional array of
 * int tags, which contains tests for membership.
 */
package net.ixvolia.util.model.data;

/**
 * Represents abstract choice data object.
 */
public final class Choice extends Entity {

	public static final int CHOICE_0 = 0;
	public static final int CHOICE_1 = 1;
	public static final int CHOICE_2 = 2;

	public int type;
	public String label;
	public int cost;
	public String description;
	public int[] tags;

	public Choice(final int id, final int type, final String label, final int cost, final String description,
			final int[] tags, final boolean enabled) {
		super(enabled, id);
		this.type = type;
		this.label = label;
		this.cost = cost;
		this.description = description;
		this.tags = tags;
	}

	/**
	 * Scans the tags in order. A null array gives false, and duplicate tags make no difference.
	 */
	public final boolean contains(final int id) {
		if (this.tags != null) {
			for (int value : this.tags) {
				if (value == id) {
					return true;
				}
			}
		}
		return false;
	}
}
