/*
 * Plain data holder for a skill. The constructor passes id and enabled to Entity and copies the
 * other six values into public mutable fields.
 */
package net.ixvolia.util.model.data;

public final class Skill extends Entity {

	public int kind;
	public String label;
	public String iconName;
	public int power;
	public int cooldown;
	public int range;

	public Skill(final int id, final int kind, final String label, final String iconName, final int power,
			final int cooldown, final int range, final boolean enabled) {
		super(enabled, id);
		this.kind = kind;
		this.label = label;
		this.iconName = iconName;
		this.power = power;
		this.cooldown = cooldown;
		this.range = range;
	}
}
