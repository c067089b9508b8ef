package net.ixvolia.util.model.data;

/**
 * Represents abstract entity of the game world.
 */
public class Character extends Entity {

	/**
	 * Current HP of this Character.
	 */
	public int hp;

	/**
	 * Level of this Character.
	 */
	public int level;

	/**
	 * Position in world of this Character.
	 */
	public int posX;

	/**
	 * Position in world of this Character.
	 */
	public int posY;

	/**
	 * Initialize new instance of Character.
	 * @param id Character Id.
	 * @param posX Horizontal position.
	 * @param posY Vertical position.
	 * @param hp Initial HP of this Character.
	 * @param level Level of this Character.
	 */
	public Character(final int id, final int posX, final int posY, final int unused0, final int unused1, final int unused2,
			final int unused3, final int hp, final int level, final boolean dying) {
		// Always created enabled here; the dying flag and the four unusedN parameters are not
		// stored.
		super(true, id);
		this.hp = hp;
		this.level = level;
		this.posX = posX;
		this.posY = posY;
	}

	/**
	 * Get if this Character is dead.
	 * @return True if HP of this Character is zero or less.
	 */
	public boolean isDead() {
		// Zero counts as dead, so a Character built with hp 0 is already dead, and negative hp is
		// dead as well.
		return hp <= 0;
	}
}
