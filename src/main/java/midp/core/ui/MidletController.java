package midp.core.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import j2ab.android.display.GameTarget;
import j2ab.android.midlet.AndroidMIDlet;
import j2ab.android.queue.EventQueue;
import j2ab.android.queue.InputListener;
import mobile.core.app.MidletApp;

/**
 * The display: shows one item at a time in the midlet_view of the main layout, its commands in
 * the command bar, and hands queued keys to it when it is a canvas.
 */
public final class MidletController implements GameTarget, InputListener {
	static MidletController display;
	private volatile DisplayItem current;

	/**
	 * One display for the one MIDlet; it listens to the key queue from the start.
	 */
	public static synchronized MidletController getDisplay(MidletApp midlet) {
		if (display == null) {
			display = new MidletController();
			EventQueue.addListener(display);
		}
		return display;
	}

	public DisplayItem getCurrent() {
		return current;
	}

	/**
	 * The item counts as shown at once; its view is put in place on the UI thread.
	 */
	public void setCurrent(final DisplayItem item) {
		final DisplayItem previous = current;
		if (previous != null && previous != item) {
			previous.shown = false;
			previous.onHide();
		}
		current = item;
		AndroidMIDlet.uiHandler.post(new Runnable() {
			@Override
			public void run() {
				final AndroidMIDlet midlet = AndroidMIDlet.getInstance();
				final ViewGroup holder = (ViewGroup) midlet.findViewById(midlet.getResourceId("id", "midlet_view"));
				final View view = item.getView(midlet);
				holder.removeAllViews();
				if (view.getParent() != null) {
					((ViewGroup) view.getParent()).removeView(view);
				}
				holder.addView(view);
				view.requestFocus();
				updateCommands(item);
			}
		});
		item.shown = true;
		item.onShow();
	}

	static void showCommands(final DisplayItem item) {
		if (display != null && display.current == item) {
			AndroidMIDlet.uiHandler.post(new Runnable() {
				@Override
				public void run() {
					display.updateCommands(item);
				}
			});
		}
	}

	/**
	 * One button per command of the current item, calling its handler.
	 */
	void updateCommands(final DisplayItem item) {
		final AndroidMIDlet midlet = AndroidMIDlet.getInstance();
		final ViewGroup bar = (ViewGroup) midlet.findViewById(midlet.getResourceId("id", "commands"));
		bar.removeAllViews();
		if (item != current) {
			return;
		}
		final Object[] commands = item.commands.toArray();
		for (int i = 0; i < commands.length; i++) {
			final Command command = (Command) commands[i];
			final Button button = new Button(midlet);
			button.setText(command.getLabel());
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (item.handler != null) {
						item.handler.onCommand(command);
					}
				}
			});
			bar.addView(button);
		}
	}

	@Override
	public void onKey(int type, int keyCode) {
		final DisplayItem item = current;
		if (item instanceof BaseScreen) {
			if (type == 1) {
				((BaseScreen) item).keyReleased(keyCode);
			} else {
				((BaseScreen) item).keyPressed(keyCode);
			}
		}
	}

	@Override
	public void onTouch(int type, int x, int y) {
	}
}
