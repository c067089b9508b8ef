package net.ixvolia.fc1sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The launcher: the trial build's intro path and its closed path. */
@RunWith(RobolectricTestRunner.class)
public class OpeningViewTest {

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE);
	}

	@Test
	public void freshInstallPlaysIntroAndTouchStartsGame() {
		final OpeningView view = Robolectric.buildActivity(OpeningView.class).setup().get();
		assertEquals(1, prefs().getInt("_meta_game_time", -1));
		assertTrue(prefs().getLong("1stLaunchTime", 0) > 0);
		final VideoView video = view.videoView;
		assertEquals("android.resource://net.ixvolia.fc1sd/" + R.raw.intro, shadowOf(video).getVideoURIString());
		final long t = SystemClock.uptimeMillis();
		video.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		assertEquals(J2ABMIDletActivity.class.getName(), shadowOf(view).getNextStartedActivity().getComponent().getClassName());
		assertTrue(view.isFinishing());
	}

	@Test
	public void pastTheLaunchCountShowsClosedDialogWhoseButtonExits() {
		prefs().edit().putInt("_meta_game_time", 20).putLong("_meta_deadline_time", System.currentTimeMillis() + 100000).commit();
		final OpeningView view = Robolectric.buildActivity(OpeningView.class).setup().get();
		final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		// The text keeps its closing space before the deadline.
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith(view.getString(R.string.closedMsg)) && view.getString(R.string.closedMsg).endsWith(": "));
		assertEquals(null, shadowOf(view).getNextStartedActivity());
		assertEquals(SecurityException.class, NoExit.run(() -> {
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
		}).getClass());
		assertTrue(view.isFinishing());
	}
}
