/*
 * Background task that runs the MIDlet event loop without end. It takes each event from
 * AndroidMIDlet's queue and calls the matching MidletApp method, hiding or showing the current
 * screen around it. Resume queues start, so every resume is followed by a start call. Unless the
 * pause-handler setting is on, it also pauses and resumes registered tasks through the activity.
 */
package j2ab.android.midlet;

import android.os.AsyncTask;

import mobile.core.app.MidletApp;
import mobile.core.app.MidletException;
import midp.core.ui.MidletController;

import j2ab.android.config.MidletConfig;

final class EventLoopTask extends AsyncTask {
	private AndroidMIDlet midlet;

	EventLoopTask(final AndroidMIDlet midlet) {
		super();
		this.midlet = midlet;
	}

	// Events: 0 pause, 1 start, 2 destroy, 3 resume
	private Long runEventLoop(final MidletApp... midletApps) {
		// Only the first app is used; onCreate passes a one-element array.
		final MidletApp midletApp = midletApps[0];
		while (true) {
			try {
				final Integer event = AndroidMIDlet.takeEvent();
				switch (event.intValue()) {
				case 0: {
					// When a display and a current screen exist, the screen is marked hidden and
					// gets onHide before the app pauses.
					final MidletController mlc = MidletController.getDisplay(AndroidMIDlet.midletApp);
					if (mlc != null) {
						if(mlc.getCurrent() != null){
							mlc.getCurrent().shown = false;
							mlc.getCurrent().onHide();
						}
					}
					midletApp.pause();
					if (!MidletConfig.isPauseHandler()) {
						midlet.pauseTasks();
					}
					break;
				}
				case 1: {
					midletApp.start();
					final MidletController mlc = MidletController.getDisplay(AndroidMIDlet.midletApp);
					if (mlc != null) {
						if(mlc.getCurrent() != null){
							mlc.getCurrent().shown = true;
							mlc.getCurrent().onShow();
						}
					}
					break;
				}
				case 2:
					// Destroys the app, pauses tasks unless the pause-handler setting is on, then
					// ends the whole process, so the break after it is never reached.
					midletApp.destroy(true);
					if (!MidletConfig.isPauseHandler()) {
						midlet.pauseTasks();
					}
					System.exit(0);
					break;
				case 3: {
					if (!MidletConfig.isPauseHandler()) {
						midlet.resumeTasks();
					}
					final MidletController mlc = MidletController.getDisplay(AndroidMIDlet.midletApp);
					if (mlc != null) {
						if(mlc.getCurrent() != null){
							mlc.getCurrent().shown = true;
							mlc.getCurrent().onShow();
						}
					}
					// Start is queued rather than called directly, so it runs after any events
					// already waiting; for example, a pause posted in between is handled first.
					AndroidMIDlet.postEvent(1);
					break;
				}
				default:
					break;
				}
			} catch (final MidletException e) {
				// A MidletException from one event is printed and the loop goes on to the next
				// event.
				e.printStackTrace();
			}
		}
	}

	@Override
	protected final Object doInBackground(final Object... params) {
		// The cast needs the caller to pass a MidletApp[] as the parameters, as onCreate does.
		return runEventLoop((MidletApp[]) params);
	}

	@Override
	protected final void onPostExecute(final Object result) {
	}

	@Override
	protected final void onProgressUpdate(final Object... values) {
	}
}
