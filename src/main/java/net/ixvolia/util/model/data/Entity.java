package net.ixvolia.util.model.data;

/**
 * Represents abstract data object.
 */
public class Entity {

	/**
	 * Defines if this Entity is enabled.
	 */
	public boolean enabled = true;

	/**
	 * Identifier of the Entity.
	 */
	public final int id;

	/**
	 * The constructor argument always overwrites the field initializer's true.
	 */
	public Entity(final boolean enabled, final int id) {
		this.id = id;
		this.enabled = enabled;
	}
}
