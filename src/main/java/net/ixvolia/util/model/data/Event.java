package net.ixvolia.util.model.data;

/**
 * A monster in battle. x, y, w and h fill Character's unused slots; the image bytes are decoded
 * with BitmapFactory, and imageX/imageY pick the icon inside that image.
 */
public final class Event extends Character {

	public String name;
	public int maxHp;
	public boolean hidden;
	public byte[] image;
	public int imageX;
	public int imageY;

	public Event(final String name, final int id, final int posX, final int posY, final int hp, final int maxHp,
			final int x, final int y, final int w, final int h, final boolean hidden, final byte[] image,
			final int imageX, final int imageY) {
		super(id, posX, posY, x, y, w, h, hp, maxHp, false);
		this.name = name;
		this.maxHp = maxHp;
		this.hidden = hidden;
		this.image = image;
		this.imageX = imageX;
		this.imageY = imageY;
	}
}
