/*
 * Android activity base that hosts a MIDlet app. onCreate builds the view, creates the app object
 * by reflection from the class a subclass supplies, and starts EventLoopTask on a pool thread.
 * Lifecycle callbacks become integer events on a static queue guarded by queueLock, and the loop
 * takes them one at a time through takeEvent. Static fields let other classes reach the single
 * app, activity and UI handler. Subclasses supply the package, the MIDlet class, the activity and
 * the content view through the abstract methods.
 */
package j2ab.android.midlet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import mobile.core.app.MidletApp;
import mobile.core.platform.PlatformInitializer;
import mobile.core.tasks.ObjectRegistry;

import j2ab.android.config.MidletConfig;
import j2ab.android.content.ContentHolder;
import j2ab.android.sound.SoundManager;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import unnamed.PausableItem;

public abstract class AndroidMIDlet extends Activity {
	private String packageName;
	/**
	 * Set by the first onCreate; while it is non-null, later onCreate calls skip all setup.
	 */
	static MidletApp midletApp = null;
	public static Handler uiHandler;
	/**
	 * First-in, first-out queue of lifecycle events, filled by the UI thread and drained by the
	 * loop thread; every add happens under queueLock.
	 */
	private static Vector eventQueue = new Vector();
	private static Object queueLock = new Object();
	private boolean created = false;
	private static AndroidMIDlet instance;
	private Dialog exitDialog;
	/**
	 * Created in the constructor so the task exists before onCreate starts it; an AsyncTask can be
	 * executed only once.
	 */
	private AsyncTask eventTask;
	/**
	 * Holds the items collected by pauseTasks until resumeTasks clears them.
	 */
	private Vector pausedTasks = new Vector();

	public AndroidMIDlet() {
		eventTask = new EventLoopTask(this);
	}

	public static AndroidMIDlet getInstance() {
		return instance;
	}

	/**
	 * The notify wakes the loop thread if it is blocked in takeEvent, and it works only because it
	 * is issued under the same lock the loop waits on.
	 */
	static void postEvent(final Integer event) {
		synchronized (queueLock) {
			eventQueue.add(event);
			queueLock.notify();
			System.out.println(" add eventQueue size:" + eventQueue.size());
		}
	}

	public static int getScreenWidth() {
		return MidletConfig.getScreenWidth();
	}

	public static int getScreenHeight() {
		return MidletConfig.getScreenHeight();
	}

	/**
	 * Calls autoPause on the sound pool, then collects each registry item whose getType() is 400
	 * into pausedTasks. It is synchronized on the activity so it cannot interleave with
	 * resumeTasks.
	 */
	synchronized void pauseTasks() {
		SoundManager.soundPool.autoPause();
		// Every entry is cast to PausableItem, so the registry may hold only that type or nulls,
		// and nulls are skipped.
		Enumeration elements = ObjectRegistry.getEntries().elements();
		while (elements.hasMoreElements()) {
			PausableItem item = (PausableItem) elements.nextElement();
			if (item != null) {
				if (item.getType() == 400) {
					pausedTasks.add(item);
				}
			}
		}
	}

	/**
	 * Calls autoResume on the sound pool, then empties pausedTasks so the next pause starts from
	 * an empty list.
	 */
	synchronized void resumeTasks() {
		SoundManager.soundPool.autoResume();
		for (Iterator iterator = pausedTasks.iterator(); iterator.hasNext();) {
			PausableItem item = (PausableItem) iterator.next();
		}
		pausedTasks.clear();
	}

	/**
	 * Blocks the loop thread until an event is queued, then removes and returns the oldest one.
	 * The outer while re-checks after every wake, so a spurious wake-up just waits again. An
	 * interrupt returns -1, which the loop's switch ignores.
	 */
	static Integer takeEvent() {
		while (eventQueue.size() <= 0) {
			synchronized (queueLock) {
				try {
					// Checked again under the lock, so a post after the check above is not missed.
					if (eventQueue.size() <= 0) {
						queueLock.wait();
					}
				} catch (final InterruptedException e) {
					e.printStackTrace();
					return new Integer(-1);
				}
			}
		}
		// remove(e) drops the first element equal to e, which is this head element, so events keep
		// first-in, first-out order.
		final Integer e = ((Integer) eventQueue.firstElement());
		eventQueue.remove(e);
		System.out.println(" get eventQueue size:" + eventQueue.size());
		return e;
	}

	/**
	 * Looks up an Android resource id by reflection on the generated R class of packageName. For
	 * example, ("string", "exit_dialog_msg") reads the static int R$string.exit_dialog_msg. Any
	 * lookup failure becomes a RuntimeException that names the resource.
	 */
	public final int getResourceId(final String className, final String name) {
		try {
			final Class r = Class.forName(packageName + ".R$" + className);
			final Field field = r.getField(name);
			return field.getInt(null);
		} catch (final ClassNotFoundException e) {
			e.printStackTrace();
			throw new RuntimeException("no resource " + className + "." + name);
		} catch (final IllegalArgumentException e) {
			e.printStackTrace();
			throw new RuntimeException("no resource " + className + "." + name);
		} catch (final SecurityException e) {
			e.printStackTrace();
			throw new RuntimeException("no resource " + className + "." + name);
		} catch (final IllegalAccessException e) {
			e.printStackTrace();
			throw new RuntimeException("no resource " + className + "." + name);
		} catch (final NoSuchFieldException e) {
			e.printStackTrace();
			throw new RuntimeException("no resource " + className + "." + name);
		}
	}

	public final void terminate() {
		System.out.println("call terminateActivity");
		finish();
	}

	@Override
	public void onCreate(final Bundle icicle) {
		super.onCreate(icicle);
		// Runs setup only on the first creation in the process; a re-created activity keeps the
		// existing app and loop and only marks itself created.
		if (midletApp == null) {
			uiHandler = new Handler();
			instance = getMidlet();
			// packageName must be set before the getResourceId calls below.
			packageName = getAppPackage();
			setContentView(createContentView());
			PlatformInitializer.init();
			ContentHolder.init();
			// Built before the loop starts so the task receives the app; instantiateMidletApp
			// returns null if construction fails.
			AndroidMIDlet.midletApp = instantiateMidletApp();
			// No start event is posted here; onResume posts 3, and the loop then queues 1.
			// The loop never ends, so it gets a pool thread: on the serial executor it would hold back
			// every other task (the uploader's).
			eventTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new MidletApp[] { midletApp });
			// The Back-key exit dialog: confirming finishes the activity and ends the process,
			// while cancelling only dismisses it. setCancelable(false) keeps Back from closing it.
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(getResourceId("string", "exit_dialog_msg")).setCancelable(false)
					.setPositiveButton(getResourceId("string", "exit_dialog_confirm"), new ExitClickListener(this))
					.setNegativeButton(getResourceId("string", "exit_dialog_cancel"), new DismissClickListener(this));
			exitDialog = builder.create();
			System.out.println("[onCreate]");
		}
		// Set even when setup was skipped, so onKeyDown starts handling keys.
		created = true;
	}

	/**
	 * The constructing flag is true only while newInstance runs. On failure the exception is
	 * printed and null is returned.
	 */
	private MidletApp instantiateMidletApp() {
		MidletApp app = null;
		final Class midletClass = getMidletClass();
		MidletApp.setConstructing(true);
		try {
			app = (MidletApp) midletClass.newInstance();
		} catch (final InstantiationException e) {
			e.printStackTrace();
		} catch (final IllegalAccessException e) {
			e.printStackTrace();
		}
		MidletApp.setConstructing(false);
		return app;
	}

	@Override
	protected void onDestroy() {
		// Event 2 makes the loop destroy the app and end the process.
		AndroidMIDlet.postEvent(2);
		System.out.println("[onDestroy]");
		System.out.println("eventQueue size:" + eventQueue.size());
		super.onDestroy();
	}

	@Override
	public final boolean onKeyDown(final int keyCode, final KeyEvent msg) {
		if (!created) {
			return super.onKeyDown(keyCode, msg);
		}
		// While the exit dialog is hidden, Back opens it and the key is consumed. Other keys, and
		// Back while the dialog shows, get the default handling.
		if ((exitDialog != null) && !exitDialog.isShowing()) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				exitDialog.show();
				return true;
			}
		}
		return super.onKeyDown(keyCode, msg);
	}

	@Override
	protected final void onPause() {
		// Event 0 makes the loop hide the current screen and pause the app.
		AndroidMIDlet.postEvent(0);
		System.out.println("[onPause]");
		super.onPause();
	}

	@Override
	protected synchronized final void onResume() {
		// Event 3 makes the loop resume tasks, show the current screen and then queue start (event
		// 1).
		AndroidMIDlet.postEvent(3);
		System.out.println("[onResume]");
		super.onResume();
	}

	@Override
	protected final void onStop() {
		System.out.println("[onStop]");
		super.onStop();
	}

	public abstract String getAppPackage();

	public abstract Class getMidletClass();

	public abstract AndroidMIDlet getMidlet();

	public abstract View createContentView();
}
