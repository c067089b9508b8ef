package net.ixvolia.fc1sd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import j2ab.android.content.ContentHolder;
import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;
import j2ab.android.surface.SurfaceUtil;
import midp.core.ui.BaseScreen;
import midp.core.ui.BitmapFrame;
import midp.core.ui.MidletController;
import net.ixvolia.util.render.Renderable;
import unnamed.GameScreen;
import unnamed.RecorderServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.RenderAssets.*;

/**
 * The start command (README): launches OpeningView as Android would, goes on to J2ABMIDletActivity
 * as the end of the intro does, then through the game's screens as a user would (title, field, main
 * menu, settings, a save, the field's events by the fire key), saving a PNG of each under target/.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
public class Start {
	static Activity game;
	static int shot = 1;

	static void savePng(Activity activity, String name) throws Exception {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // a frame lays out views just added
		if (ContentHolder.getContainer() != null) { // views removed while animating: a drawn frame drops
			ContentHolder.getContainer().clearDisappearingChildren(); // them, and the host draws none
		}
		View root = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		root.draw(canvas);
		// The game's canvas draws on its own surface, seen through the hole its SurfaceView leaves:
		// paint its frame as GameSurfaceView does, then the views above (overlays, joystick, commands).
		if (activity instanceof J2ABMIDletActivity && MidletController.getDisplay(null).getCurrent() instanceof BaseScreen) {
			Bitmap frame = SurfaceUtil.createBuffer();
			((BaseScreen) MidletController.getDisplay(null).getCurrent()).paint(new BitmapFrame(frame));
			canvas.drawBitmap(frame, 0, 0, null);
			ViewGroup all = activity.findViewById(R.id.all_layout);
			for (int i = all.indexOfChild(all.findViewById(R.id.midlet_view)) + 1; i < all.getChildCount(); i++) {
				View child = all.getChildAt(i);
				if (child.getVisibility() == View.VISIBLE) {
					canvas.save();
					canvas.translate(child.getLeft(), child.getTop());
					child.draw(canvas);
					canvas.restore();
				}
			}
		}
		String file = String.format("target/screen-%02d-%s.png", shot++, name);
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}

	/** Runs the main thread a task at a time (a short screen is seen) until the screen shows. */
	static void waitFor(Callable<Boolean> shown) throws Exception {
		ShadowLooper main = shadowOf(Looper.getMainLooper());
		for (int i = 0; !shown.call();) {
			if (!main.isIdle()) {
				main.runOneTask();
			} else if (i++ < 600) {
				pause(1);
			} else {
				throw new IllegalStateException("the screen did not come");
			}
		}
	}

	/** Steps of 25 ms of the app's clock, with time for its threads; 20 make a user's look. */
	static void pause(int steps) throws Exception {
		for (int i = 0; i < steps; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
			Thread.sleep(10);
		}
	}

	static void shoot(String name, Callable<Boolean> shown) throws Exception {
		waitFor(shown);
		pause(20);
		savePng(game, name);
	}

	static void tap(View view) throws Exception {
		pause(20);
		view.performClick();
	}

	/** The view of this id on screen, if enabled. */
	static View on(int id) {
		View view = ContentHolder.getContainer().findViewById(id);
		return view != null && view.isShown() && view.isEnabled() ? view : null;
	}

	static void click(int id) throws Exception {
		waitFor(() -> on(id) != null);
		tap(on(id));
	}

	static View view(Renderable renderable) {
		return (View) renderable.getView();
	}

	static boolean shown(Renderable renderable) {
		return renderable.getState() == 1;
	}

	/** A command button of the MIDlet's screen (the catalog's). */
	static View command(String label) {
		ViewGroup bar = game.findViewById(R.id.commands);
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (((TextView) bar.getChildAt(i)).getText().toString().equals(label)) {
				return bar.getChildAt(i);
			}
		}
		return null;
	}

	/** The fire key, pressed and released as the joystick's key listener posts it. */
	static void fire() throws Exception {
		pause(20);
		EventQueue.post(new KeyInputEvent(0, 105));
		EventQueue.post(new KeyInputEvent(1, 105));
	}

	@Test
	public void run() throws Exception {
		// The stand-in servers beside the app: the recorder reached through the JVM's proxy settings,
		// the catalog at the port of the jad key Fc1-Catalog-Url.
		RecorderServer recorder = new RecorderServer(8090, new File("target/recorder"), 86400000L);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "8090");
		new app.menu.CatalogServer(8091, app.menu.CatalogServer.class.getResourceAsStream("catalog.txt"));
		// The host has no audio decoder: every sound "plays" for a minute.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		OpeningView opening = Robolectric.buildActivity(OpeningView.class).setup().get();
		savePng(opening, "opening");
		shadowOf(opening.videoView).getOnCompletionListener().onCompletion(null);
		game = Robolectric.buildActivity(J2ABMIDletActivity.class, shadowOf(opening).getNextStartedActivity()).setup().get();
		shoot("title", () -> shown(mainPanel) && shown(infoPanel));
		// New game: the field, its marker and overlays (mode screen, joystick, header).
		tap(view(mainPanel).findViewById(R.id.main_start_button));
		shoot("field", () -> shown(modeScreen) && shown(joystickPanel) && shown(headerPanel));
		// The main menu from the mode screen, its status and items pages, and settings.
		tap(view(modeScreen).findViewById(R.id.btn_mode_exit));
		shoot("menu", () -> on(R.id.mm_items) != null);
		click(R.id.mm_items);
		shoot("status", () -> on(R.id.equip_status_title) != null);
		click(R.id.equip_close);
		click(R.id.mm_inventory);
		shoot("items", () -> on(R.id.item_val) != null);
		click(R.id.itemlist_close_button);
		click(R.id.mm_menu);
		shoot("settings", () -> on(R.id.settings_bgm_seek) != null);
		click(R.id.settings_close_button);
		waitFor(() -> on(R.id.settings_bgm_seek) == null && on(R.id.mm_items) != null);
		click(R.id.close_mm);
		// A save from the header: its first save uploads the play records to the recorder.
		waitFor(() -> on(R.id.mm_items) == null && shown(headerPanel));
		tap(view(headerPanel).findViewById(R.id.title_menu_button));
		shoot("save", () -> on(R.id.message_overlay_text) != null);
		waitFor(() -> recorder.count > 0);
		for (Map.Entry<String, byte[]> entry : recorder.last.entrySet()) {
			System.out.println("recorder got " + entry.getKey() + ", " + entry.getValue().length + " bytes");
		}
		System.out.print(new String(recorder.last.get("information.txt"), "UTF-8"));
		// The field's events, one a fire key: dialogue, the inn's choice, shop, battle, catalog.
		waitFor(() -> on(R.id.message_overlay_text) == null);
		fire();
		shoot("dialogue", () -> shown(staffView) && shown(titleView));
		tap(view(titleView));
		tap(view(titleView));
		waitFor(() -> !shown(titleView));
		fire();
		shoot("choice", () -> shown(buttonList));
		tap(((ViewGroup) view(buttonList)).getChildAt(0));
		waitFor(() -> !shown(buttonList) && shown(titleView)); // the inn's answer
		tap(view(titleView));
		waitFor(() -> !shown(titleView));
		fire(); // the second inn, left
		waitFor(() -> shown(buttonList));
		tap(((ViewGroup) view(buttonList)).getChildAt(1));
		waitFor(() -> !shown(buttonList) && !shown(titleView));
		fire();
		shoot("shop", () -> on(R.id.price_text) != null);
		click(R.id.btn_back);
		waitFor(() -> on(R.id.price_panel) == null && GameScreen.grid.length == 0); // the core left the shop
		// The host runs its frames at once, the clock with them: held frames let the intro be seen.
		ShadowChoreographer.setPaused(true);
		fire();
		shoot("battle-intro", () -> shown(battleIntro));
		ShadowChoreographer.setPaused(false);
		shoot("battle", () -> shown(dashboard) && on(R.id.centerBtn) != null);
		click(R.id.battle_charactor_action);
		shoot("battle-commands", () -> on(R.id.btn_battle_cmd_atk) != null);
		click(R.id.btn_battle_cmd_atk);
		click(R.id.item_checkbox);
		while (on(R.id.battle_finish_dialog_bg) == null) { // turns until the result
			click(R.id.centerBtn);
			waitFor(() -> on(R.id.battle_finish_dialog_bg) != null || on(R.id.centerBtn) != null);
		}
		shoot("battle-result", () -> true);
		click(R.id.battle_finish_dialog_bg);
		waitFor(() -> shown(modeScreen));
		fire();
		shoot("catalog-ask", () -> command("\u306f\u3044") != null);
		tap(command("\u306f\u3044"));
		shoot("catalog", () -> command("\u6b21\u3078") != null);
		tap(command("\u30b2\u30fc\u30e0\u3078"));
		shoot("field-again", () -> MidletController.getDisplay(null).getCurrent() instanceof unnamed.GameCanvas && shown(modeScreen));
	}
}
