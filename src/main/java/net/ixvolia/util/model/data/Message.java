package net.ixvolia.util.model.data;

/**
 * Represents abstract message data object.
 */
public final class Message extends Entity {

	/**
	 * Defines priority of this Message.
	 */
	public int priority;

	/**
	 * Defines Message body of this Message.
	 */
	public String body;

	/**
	 * Defines title of this Message.
	 */
	public String title;

	/**
	 * Defines code of this Message.
	 */
	public int code;

	/**
	 * Strings are stored as given, so a null title or body stays null.
	 */
	public Message(final int id, final int code, final String title, final String body, final int priority,
			final boolean enabled) {
		super(enabled, id);
		this.code = code;
		this.title = title;
		this.body = body;
		this.priority = priority;
	}
}
