package net.ixvolia.fc1sd;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.security.Permission;
import java.time.Duration;
import java.util.concurrent.Callable;

import midp.core.ui.DisplayItem;
import midp.core.ui.MidletController;
import unnamed.GameCanvas;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * What the test classes share: System.exit refused to the app, polling while the main looper runs,
 * and the game activity started once per class (per Robolectric environment: each loads its own copy
 * of this class, so a class's second environment is the game's next launch).
 */
public final class NoExit {
	private static ActivityController<J2ABMIDletActivity> game;

	/**
	 * From now on, in this JVM, System.exit throws a SecurityException("exit n") (the app's exits stay
	 * as written, on any thread), except for surefire's own exit at the end of the fork, which so ends
	 * even when a test failed and the app's threads still run.
	 */
	public static void refuse() {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(final Permission perm) {
			}

			@Override
			public void checkExit(final int status) {
				// Who called System.exit or Runtime.exit/halt: the frame after this one and java.lang's.
				final StackTraceElement[] stack = new Throwable().getStackTrace();
				int caller = 1;
				while (stack[caller].getClassName().startsWith("java.lang.")) {
					caller++;
				}
				if (!stack[caller].getClassName().startsWith("org.apache.maven.surefire.")) {
					throw new SecurityException("exit " + status);
				}
			}
		});
	}

	/** Runs app code whose exit paths call System.exit; returns what it threw (the refused exit). */
	public static Throwable run(final Runnable action) {
		refuse();
		try {
			action.run();
			return null;
		} catch (final Throwable t) {
			return t;
		}
	}

	/** The game activity, started on the first call (exits refused first), once its canvas is shown. */
	public static ActivityController<J2ABMIDletActivity> game() throws Exception {
		if (game == null) {
			refuse();
			game = Robolectric.buildActivity(J2ABMIDletActivity.class).setup();
			waitFor(() -> current() instanceof GameCanvas && current().isShown());
		}
		return game;
	}

	public static DisplayItem current() {
		return MidletController.getDisplay(null).getCurrent();
	}

	public static void waitFor(final Callable<Boolean> condition) throws Exception {
		waitFor(0, condition, () -> "");
	}

	/**
	 * Polls the condition for a minute at least (6000 times, 10 ms apart), each time after running what
	 * is due on the main looper, whose clock first moves on by step ms; then fails, adding state.
	 */
	public static void waitFor(final long step, final Callable<Boolean> condition, final Callable<?> state) throws Exception {
		for (int i = 0; i < 6000; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
			if (condition.call()) {
				return;
			}
			Thread.sleep(10);
		}
		fail("condition still false after 6000 polls (60 s or more)" + state.call());
	}
}
