package midp.core.ui;

/**
 * Receives the commands chosen on a screen.
 */
public interface CommandHandler {
	public void onCommand(Command command);
}
