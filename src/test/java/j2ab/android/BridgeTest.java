package j2ab.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static net.ixvolia.fc1sd.NoExit.current;
import static net.ixvolia.fc1sd.NoExit.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.KeyStateMask;

import java.lang.reflect.Field;
import java.util.Vector;

import j2ab.android.midlet.AndroidMIDlet;
import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;
import j2ab.android.rms.RecordStore;
import j2ab.android.rms.RecordStoreNotFoundException;
import j2ab.android.surface.GameSurfaceView;
import j2ab.android.surface.SurfaceUtil;
import midp.core.ui.BitmapFrame;
import midp.core.ui.Form;
import midp.core.ui.MidletController;
import mobile.core.tasks.ObjectRegistry;
import net.ixvolia.fc1sd.J2ABMIDletActivity;
import net.ixvolia.fc1sd.NoExit;
import net.ixvolia.fc1sd.R;
import unnamed.GameCanvas;
import unnamed.GameScreen;
import unnamed.GmodeBoot;
import unnamed.PausableItem;
import unnamed.RenderAssets;
import unnamed.ScreenBase;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The J2ME bridge, through the game activity. The MIDlet, its event loop and its engine thread live
 * as long as the process, so the tests share one started game and run in name order (the error
 * screen, then a configuration change, last).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BridgeTest {
	private static J2ABMIDletActivity game() throws Exception {
		return NoExit.game().get();
	}

	private static GameCanvas canvas() {
		return (GameCanvas) current();
	}

	private static int lastKey() throws Exception {
		int tail = (Integer) field(GameCanvas.class, canvas(), "keyQueueTail");
		return ((int[]) field(GameCanvas.class, canvas(), "keyQueue"))[(tail - 1) & 0x1F];
	}

	private static Object field(Class type, Object owner, String name) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * First, in the Robolectric environment that created the activity and its exit dialog (a dialog
	 * made in one test environment cannot be shown twice in another). System.exit is refused, so
	 * the game lives on for the tests after this one.
	 */
	@Test
	public void a_backKeyAsksBeforeExit() throws Exception {
		J2ABMIDletActivity activity = game();
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(dialog.isShowing());
		Throwable exit = NoExit.run(() -> {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		});
		assertEquals("exit 0", exit.getMessage());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void b_gameStartShowsTheCanvasAndRunsSceneZero() throws Exception {
		J2ABMIDletActivity activity = game();
		ViewGroup holder = activity.findViewById(R.id.midlet_view);
		assertTrue(holder.getChildAt(0) instanceof GameSurfaceView);
		assertEquals(480, canvas().getWidth());
		assertEquals(480, AndroidMIDlet.getScreenWidth());
		waitFor(() -> field(GameCanvas.class, null, "currentScene") != null);
		assertTrue(((ScreenBase) field(GameCanvas.class, null, "currentScene")).owner == canvas());
		// A frame as the surface view paints it: the canvas draws scene 0 into the 480x320 buffer.
		Bitmap buffer = SurfaceUtil.createBuffer();
		buffer.eraseColor(Color.WHITE);
		canvas().paint(new BitmapFrame(buffer));
		assertNotEquals(Color.WHITE, buffer.getPixel(2, 2));
	}

	@Test
	public void c_queuedKeysReachTheCanvasAsKeyCodeAndGameAction() throws Exception {
		J2ABMIDletActivity activity = game();
		// Pressed on the canvas view (its key listener queues it), released straight on the queue.
		View view = ((ViewGroup) activity.findViewById(R.id.midlet_view)).getChildAt(0);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
		// RIGHT: key code -4 queued as the engine's key 14, game action 5 recorded as mask bit 14.
		waitFor(() -> (KeyStateMask.keyMask & 1 << 14) != 0 && lastKey() == 14);
		EventQueue.post(new KeyInputEvent(1, 104));
		waitFor(() -> (KeyStateMask.keyMask & 1 << 14) == 0);
		// A release without its press (DOWN) changes nothing; a digit key arrives as itself: '5' is
		// the engine's key 5 and mask bit 5.
		EventQueue.post(new KeyInputEvent(1, 102));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
		waitFor(() -> (KeyStateMask.keyMask & 1 << 5) != 0 && lastKey() == 5);
		assertEquals(0, KeyStateMask.keyMask & 1 << 15);
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_5));
		waitFor(() -> (KeyStateMask.keyMask & 1 << 5) == 0);
	}

	@Test
	public void d_pauseAndResumeReachTheMidletAndCollectPlayingPlayers() throws Exception {
		ActivityController<J2ABMIDletActivity> controller = NoExit.game();
		J2ABMIDletActivity activity = controller.get();
		PausableItem playing = () -> 400;
		ObjectRegistry.getEntries().add(playing);
		ObjectRegistry.getEntries().add((PausableItem) () -> 300);
		GmodeBoot midlet = (GmodeBoot) GameCanvas.getMidlet();
		Vector paused = (Vector) field(AndroidMIDlet.class, activity, "pausedTasks");
		// A new game: the field's play time (tenths of a second) runs, but not while the app is paused.
		net.ixvolia.util.event.EventQueue.post(1);
		waitFor(() -> RenderAssets.modeScreen.getState() == 1 && GameScreen.state[105] > 0);
		controller.pause();
		waitFor(() -> midlet.isStopped() && GameCanvas.isSuspended() && paused.size() == 1);
		assertTrue(paused.contains(playing));
		assertFalse(canvas().isShown());
		int time = GameScreen.state[105];
		Thread.sleep(1000);
		assertTrue(GameScreen.state[105] - time <= 1);
		controller.resume();
		waitFor(() -> !midlet.isStopped() && !GameCanvas.isSuspended() && paused.isEmpty() && canvas().isShown());
		waitFor(() -> GameScreen.state[105] > time + 1);
		assertTrue(GameScreen.state[105] - time < 10);
		ObjectRegistry.getEntries().clear();
	}

	@Test
	public void e_recordStoreOpensOnlyWhatExistsUnlessCreated() throws Exception {
		game();
		try {
			RecordStore.openRecordStore("BridgeTest", false);
			fail();
		} catch (RecordStoreNotFoundException expected) {
		}
		RecordStore store = RecordStore.openRecordStore("BridgeTest", true);
		assertTrue(store.writeRecord(1, new byte[] { 4, 5 }));
		assertArrayEquals(new byte[] { 4, 5 }, RecordStore.openRecordStore("BridgeTest", false).getRecord(1));
		assertNull(store.getRecord(2));
	}

	@Test
	public void f_sceneErrorShowsTheErrorForm() throws Exception {
		J2ABMIDletActivity activity = game();
		GameCanvas canvas = canvas();
		// The field's next event is a dialogue whose texts the core does not have: the scene throws.
		GameScreen.stringTable = new String[0];
		EventQueue.post(new KeyInputEvent(0, 105));
		ViewGroup holder = activity.findViewById(R.id.midlet_view);
		// setCurrent marks the form current at once and attaches its view on the UI thread after.
		waitFor(() -> MidletController.getDisplay(null).getCurrent() instanceof Form && holder.getChildAt(0) instanceof ViewGroup);
		assertFalse(canvas.isShown());
		ViewGroup form = (ViewGroup) holder.getChildAt(0);
		assertEquals("[\u30a8\u30e9\u30fc\u767a\u751f]", ((TextView) form.getChildAt(0)).getText().toString());
		assertTrue(((TextView) form.getChildAt(1)).getText().toString().startsWith("\u30a8\u30e9\u30fc"));
	}

	@Test
	public void g_aConfigurationChangeKeepsTheGameInItsActivity() throws Exception {
		ActivityController<J2ABMIDletActivity> controller = NoExit.game();
		J2ABMIDletActivity activity = controller.get();
		Configuration config = new Configuration(activity.getResources().getConfiguration());
		config.keyboardHidden = config.keyboardHidden == Configuration.KEYBOARDHIDDEN_YES ? Configuration.KEYBOARDHIDDEN_NO : Configuration.KEYBOARDHIDDEN_YES;
		controller.configurationChange(config);
		assertSame(activity, controller.get());
		assertTrue(((ViewGroup) activity.findViewById(R.id.midlet_view)).getChildAt(0).isShown());
	}
}
