package net.ixvolia.util.model.data;

public final class Option extends Entity {

	/**
	 * Gets index of this Option.
	 */
	public int index;

	/**
	 * Gets effects of this Option.
	 */
	public int[] effects;

	/**
	 * Gets icon name of this Option.
	 */
	public String icon;

	/**
	 * Gets or sets the name of this Option.
	 */
	public String name;

	/**
	 * Gets price of this Option. 
	 */
	public int price;

	/**
	 * The effects array is stored by reference, so later changes made by the caller show through
	 * this Option.
	 */
	public Option(final int id, final int index, final String name, final String icon, final int price,
			final int[] effects, final boolean enabled) {
		super(enabled, id);
		this.index = index;
		this.name = name;
		this.icon = icon;
		this.price = price;
		this.effects = effects;
	}
}
