package midp.core.ui;

import android.content.Context;
import android.view.View;

import java.util.Vector;

/**
 * Something the Display shows: a canvas or a form, with its commands.
 */
public abstract class DisplayItem {
	/**
	 * Set by the Display when this becomes current and by the event loop on pause and resume.
	 */
	public volatile boolean shown;
	final Vector commands = new Vector();
	CommandHandler handler;

	public boolean isShown() {
		return shown;
	}

	public void onShow() {
	}

	public void onHide() {
	}

	public void addCommand(Command command) {
		if (!commands.contains(command)) {
			commands.add(command);
			MidletController.showCommands(this);
		}
	}

	public void removeCommand(Command command) {
		if (commands.remove(command)) {
			MidletController.showCommands(this);
		}
	}

	public void setCommandHandler(CommandHandler handler) {
		this.handler = handler;
	}

	/**
	 * The view that shows this item; called on the UI thread.
	 */
	abstract View getView(Context context);
}
