package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import j2ab.android.content.ContentHolder;
import j2ab.android.queue.EventQueue;
import j2ab.android.rms.RecordStore;
import j2ab.android.queue.KeyInputEvent;
import j2ab.android.surface.SurfaceUtil;
import midp.core.ui.BitmapFrame;
import midp.core.ui.MidletController;
import net.ixvolia.fc1sd.J2ABMIDletActivity;
import net.ixvolia.fc1sd.NoExit;
import net.ixvolia.fc1sd.R;
import game.engine.app.core.AppContext;
import net.ixvolia.util.render.Renderable;
import net.ixvolia.util.render.battle.DashboardManager;
import net.ixvolia.util.sound.SoundPlayer;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The game core's jobs through the game activity, with the real overlays, Fc1Getter and Fc1Setter.
 * The MIDlet and its threads live as long as the Robolectric environment, so the tests share one
 * started game and run in name order; the last tests run in a second environment (another
 * graphics mode), which is the next launch of the game.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CoreTest {
	private static ActivityController<J2ABMIDletActivity> controller;

	private static J2ABMIDletActivity game() throws Exception {
		// Every sound "plays" for a minute (the setting is reset after each test).
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
		if (controller == null) {
			RuntimeEnvironment.getApplication().getSharedPreferences("_meta_ixvolia", 0).edit().putInt("_bgm_volume", 30).commit();
			controller = NoExit.game();
			waitFor(() -> RenderAssets.mainPanel.getState() == 1);
		}
		return controller.get();
	}

	private static void waitFor(Callable<Boolean> condition) throws Exception {
		NoExit.waitFor(0, condition, () -> "; shown: " + texts(ContentHolder.getContainer()));
	}

	private static View view(Renderable panel) {
		return (View) panel.getView();
	}

	private static MediaPlayer player(String name) throws Exception {
		Field field = SoundPlayer.class.getDeclaredField(name);
		field.setAccessible(true);
		return (MediaPlayer) field.get(null);
	}

	/** One frame of the canvas, as the surface view paints it. */
	private static Bitmap frame() {
		Bitmap buffer = SurfaceUtil.createBuffer();
		((GameCanvas) MidletController.getDisplay(null).getCurrent()).paint(new BitmapFrame(buffer));
		return buffer;
	}

	/** The first view under the overlay container (or the given root) showing this text. */
	private static TextView text(View root, String text) {
		if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
			return (TextView) root;
		}
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			TextView found = text(((ViewGroup) root).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	private static String texts(View root) {
		String all = root instanceof TextView && root.isShown() ? "[" + ((TextView) root).getText() + "]" : "";
		for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			all += texts(((ViewGroup) root).getChildAt(i));
		}
		return all;
	}

	private static boolean shows(String text) {
		return text(ContentHolder.getContainer(), text) != null;
	}

	/** Clicks the clickable view nearest to the text (itself, or in the smallest group around it). */
	private static void click(String label) throws Exception {
		waitFor(() -> shows(label));
		View clickable = null;
		for (View view = text(ContentHolder.getContainer(), label); clickable == null; view = (View) view.getParent()) {
			clickable = clickable(view);
		}
		clickable.performClick();
	}

	private static View clickable(View root) {
		for (int i = 0; !root.hasOnClickListeners() && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
			View found = clickable(((ViewGroup) root).getChildAt(i));
			if (found != null) {
				return found;
			}
		}
		return root.hasOnClickListeners() ? root : null;
	}

	/** The header's action button, which presses fire. */
	private static void fire() {
		view(RenderAssets.headerPanel).findViewById(R.id.title_text_button).performClick();
	}

	/** A key as the joystick and the overlay buttons post it (101-104 directions, 105 fire). */
	private static void key(int type, int code) {
		EventQueue.post(new KeyInputEvent(type, code));
	}

	@Test
	public void a_titleShowsItsPanelsAndPlaysItsMusic() throws Exception {
		game();
		waitFor(() -> RenderAssets.infoPanel.getState() == 1 && RenderAssets.titleView.getState() == 2
				&& RenderAssets.staffView.getState() == 2 && RenderAssets.buttonList.getState() == 2);
		assertEquals(15, GmodeBoot.lastBgm);
		assertTrue(player("bgmPlayer").isPlaying());
		assertEquals(0.3f, shadowOf(player("bgmPlayer")).getLeftVolume(), 0.001f);
		// No save yet: the load button asks instead of continuing.
		assertEquals(0, GameScreen.state[2]);
	}

	@Test
	public void b_newGameOpensTheFieldAndTheMarkerFollowsTheKeys() throws Exception {
		game();
		view(RenderAssets.mainPanel).findViewById(R.id.main_start_button).performClick();
		waitFor(() -> RenderAssets.mainPanel.getState() == 2 && RenderAssets.modeScreen.getState() == 1
				&& RenderAssets.joystickPanel.getState() == 1 && RenderAssets.headerPanel.getState() == 1);
		waitFor(() -> frame().getPixel(240, 160) == 0xffd02020);
		assertEquals(18, GmodeBoot.lastBgm);
		Bitmap field = frame();
		assertEquals(0xff4c9a3c, field.getPixel(4, 4));
		key(0, 104);
		waitFor(() -> frame().getPixel(240, 160) != 0xffd02020);
		// Held, the key moves the marker one step a frame, and the frames come 50 ms apart.
		Field posX = GameScreen.class.getDeclaredField("posX");
		posX.setAccessible(true);
		int from = posX.getInt(null);
		long start = System.currentTimeMillis();
		Thread.sleep(600);
		int steps = (posX.getInt(null) - from) / (2 + GameScreen.state[7]);
		assertTrue(steps + " steps", steps <= (System.currentTimeMillis() - start) / 50 + 2);
		key(1, 104);
		Bitmap moved = frame();
		boolean marker = false;
		for (int x = 250; x < 480; x++) {
			marker |= moved.getPixel(x, 160) == 0xffd02020;
		}
		assertTrue(marker);
	}

	@Test
	public void c_saveWritesTheThreeRecords() throws Exception {
		J2ABMIDletActivity activity = game();
		view(RenderAssets.headerPanel).findViewById(R.id.title_menu_button).performClick();
		String[] names = { "RecordGameData", "RecordSystem", "RecordUserLog" };
		waitFor(() -> {
			for (String name : names) {
				try {
					RecordStore.openRecordStore(name, false).getRecord(1);
				} catch (Exception missing) {
					return false;
				}
			}
			return true;
		});
		assertEquals(1, GameScreen.state[2]);
		assertTrue(player("sePlayer").isPlaying());
		// For the next launch (the continue test): where the records are, and what they hold.
		System.setProperty("core.rms", activity.getDir("rms_root", 0).getPath());
		System.setProperty("core.saved", AppContext.getInstance().getData().getLives() + " " + GameScreen.flags[0] + " " + GameScreen.state[26]);
	}

	@Test
	public void d_mainMenuShowsTheCoreAndWritesBack() throws Exception {
		game();
		view(RenderAssets.modeScreen).findViewById(R.id.btn_mode_exit).performClick();
		waitFor(() -> shows("$120"));
		ContentHolder.getContainer().findViewById(R.id.mm_items).performClick();
		// The status of character 0 and the list of the party's HP; picking the last shows Fenn.
		waitFor(() -> shows("Ardo") && shows("Short Sword") && shows("65/65"));
		click("65/65");
		waitFor(() -> shows("Fenn"));
		ContentHolder.getContainer().findViewById(R.id.equip_close).performClick();
		ContentHolder.getContainer().findViewById(R.id.mm_inventory).performClick();
		waitFor(() -> "3".equals(rowText("Herb", R.id.item_val)));
		// What the dialog's yes button sends: Herb (item 0) used on Ardo (character 0).
		AppContext.getInstance().getModel().notifyPair2(0, 0);
		waitFor(() -> "2".equals(rowText("Herb", R.id.item_val)));
		assertEquals(2, GameScreen.flags[0]);
		ContentHolder.getContainer().findViewById(R.id.itemlist_close_button).performClick();
		ContentHolder.getContainer().findViewById(R.id.close_mm).performClick();
		waitFor(() -> RenderAssets.modeScreen.getState() == 1 && RenderAssets.headerPanel.getState() == 1);
	}

	@Test
	public void e_dialogueShowsSpeakerAndLinesUntilFire() throws Exception {
		game();
		fire();
		waitFor(() -> RenderAssets.staffView.getState() == 1 && shows("Guide") && shows(GameScreen.stringTable[1]));
		view(RenderAssets.titleView).performClick();
		waitFor(() -> shows(GameScreen.stringTable[2]));
		view(RenderAssets.titleView).performClick();
		waitFor(() -> RenderAssets.staffView.getState() == 2 && RenderAssets.titleView.getState() == 2);
	}

	@Test
	public void f_choiceReachesTheCore() throws Exception {
		game();
		// Two inns: each shows its own two answers; the first is left, the second rests for its price.
		ViewGroup answers = (ViewGroup) view(RenderAssets.buttonList);
		for (String answer : new String[] { "Leave", "Rest" }) {
			fire();
			waitFor(() -> RenderAssets.buttonList.getState() == 1 && shows(answer));
			assertEquals(2, answers.getChildCount());
			click(answer);
			waitFor(() -> RenderAssets.buttonList.getState() == 2 && AppContext.getInstance().getData().getLives() == (answer.equals("Leave") ? 120 : 100));
		}
		waitFor(() -> shows(GameScreen.stringTable[7]));
		view(RenderAssets.titleView).performClick();
		waitFor(() -> RenderAssets.titleView.getState() == 2 && RenderAssets.buttonList.getState() == 2);
	}

	@Test
	public void g_shopSellsAndWaitsForBack() throws Exception {
		game();
		fire();
		waitFor(() -> RenderAssets.shopPanel.getState() == 1 && shows("Long Sword"));
		assertTrue(GameScreen.paused);
		click("Herb");
		ContentHolder.getContainer().findViewById(R.id.btn_panel_ok).performClick();
		waitFor(() -> shows("$92"));
		assertEquals(3, GameScreen.flags[0]);
		ContentHolder.getContainer().findViewById(R.id.btn_back).performClick();
		waitFor(() -> !GameScreen.paused && RenderAssets.shopPanel.getState() == 2);
		// The field takes over on the core's next frame, which drops the shop's grid.
		waitFor(() -> GameScreen.grid.length == 0);
	}

	@Test
	public void h_battleRunsToTheResultAndBack() throws Exception {
		game();
		fire();
		waitFor(() -> RenderAssets.battleIntro.getState() != 0 && GmodeBoot.lastBgm == 20);
		// The intro animation ends and posts 17: the dashboard opens with the core's units.
		waitFor(() -> {
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			return RenderAssets.dashboard.getState() == 1;
		});
		waitFor(() -> shows("30/30") && shows("22/22") && shows("65/65"));
		// Everyone defends: no one acts, and each enemy's hit does half its harm.
		int strongest = 0, herbs = GameScreen.flags[0];
		for (int k = 0; k < 3; k++) {
			strongest = Math.max(strongest, GameScreen.getUnit(0, k, false).values[85]);
		}
		// Ardo's through his row's command bar, the others' as it sends them.
		ContentHolder.getContainer().findViewById(R.id.battle_charactor_action).performClick();
		waitFor(() -> ContentHolder.getContainer().findViewById(R.id.btn_battle_cmd_def) != null);
		ContentHolder.getContainer().findViewById(R.id.btn_battle_cmd_def).performClick();
		waitFor(() -> GameScreen.findById(0).values[97] == 3);
		int[] hp = new int[6];
		for (int id = 0; id < 6; id++) {
			if (id > 0) {
				command(id, 2);
			}
			hp[id] = GameScreen.findById(id).values[77];
		}
		go();
		int lost = 0;
		for (int id = 0; id < 6; id++) {
			DataNode p = GameScreen.findById(id);
			lost += hp[id] - p.values[77];
			assertTrue(hp[id] - p.values[77] <= Math.max(1, (strongest - p.values[86] / 2) / 2));
		}
		assertTrue(lost > 0);
		assertEquals("30/30 30/30 22/22", enemies());
		// Ardo uses a herb on himself (setPair and the dashboard's use, as the bar's item does): each
		// Go takes one and heals him once.
		command(0, 3);
		DashboardManager.getInstance(null).monsterData.useItem(5, 99); // no such item: nothing is used
		AppContext.getInstance().getModel().setPair(0, 0);
		DashboardManager.getInstance(null).monsterData.useItem(0, 0);
		for (int round = 1; round <= 2; round++) {
			GameScreen.findById(0).values[77] = 5;
			go();
			assertEquals(herbs - round, GameScreen.flags[0]);
			assertTrue(GameScreen.findById(0).values[77] >= 5 + 30 - strongest && GameScreen.findById(0).values[77] <= 5 + 30);
		}
		// Auto runs the turns by itself (one takes the last herb) until cancelled; then Go and the
		// rows are the player's again, and no turn runs by itself.
		View centre = ContentHolder.getContainer().findViewById(R.id.centerBtn);
		ContentHolder.getContainer().findViewById(R.id.rightBtn).performClick();
		waitFor(() -> GameScreen.flags[0] == herbs - 3);
		centre.performClick();
		assertFalse(centre.isEnabled());
		waitFor(() -> centre.isEnabled() && ContentHolder.getContainer().findViewById(R.id.battle_charactor_action).isEnabled());
		String units = enemies() + hp();
		Thread.sleep(1500);
		synchronized (GameScreen.class) {
			assertEquals(units, enemies() + hp());
		}
		// All attack the first blob, which falls; Cora's pick of the second living enemy is the bat.
		for (int id = 0; id < 6; id++) {
			command(id, 0);
			AppContext.getInstance().getModel().setTimer(0);
		}
		go();
		assertEquals(0, GameScreen.getUnit(0, 0, false).values[77]);
		command(2, 0);
		AppContext.getInstance().getModel().setTimer(1);
		assertEquals(GameScreen.getUnit(0, 2, false), GameScreen.findById(2).parent);
		for (int turn = 0; turn < 20 && RenderAssets.messagePanel.getState() != 1; turn++) {
			centre.performClick();
			Thread.sleep(300);
			shadowOf(Looper.getMainLooper()).idle();
		}
		waitFor(() -> RenderAssets.messagePanel.getState() == 1 && shows("Victory") && RenderAssets.dashboard.getState() == 2);
		assertEquals(92 + 12 + 12 + 10, AppContext.getInstance().getData().getLives());
		ContentHolder.getContainer().findViewById(2131296283).performClick();
		waitFor(() -> RenderAssets.modeScreen.getState() == 1 && GmodeBoot.lastBgm == 18);
		assertEquals(0, GameScreen.state[158]);
	}

	@Test
	public void i_catalogStartsFromTheFieldAndReturns() throws Exception {
		J2ABMIDletActivity activity = game();
		fire();
		waitFor(() -> MidletController.getDisplay(null).getCurrent() instanceof app.menu.CatalogScreen);
		waitFor(() -> text(activity.findViewById(R.id.commands), "\u3044\u3044\u3048") != null);
		text(activity.findViewById(R.id.commands), "\u3044\u3044\u3048").performClick();
		waitFor(() -> MidletController.getDisplay(null).getCurrent() instanceof GameCanvas && RenderAssets.modeScreen.getState() == 1);
	}

	/** The second launch, in a new environment, with the records of the first. */
	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void y_continueReadsTheSavedRecords() throws Exception {
		File saved = new File(System.getProperty("core.rms"));
		File rms = RuntimeEnvironment.getApplication().getDir("rms_root", 0);
		for (File store : saved.listFiles()) {
			new File(rms, store.getName()).mkdirs();
			Files.copy(new File(store, "1.dat").toPath(), new File(new File(rms, store.getName()), "1.dat").toPath());
		}
		game();
		assertEquals(1, GameScreen.state[2]);
		view(RenderAssets.mainPanel).findViewById(R.id.main_quit_button).performClick();
		waitFor(() -> RenderAssets.modeScreen.getState() == 1);
		assertEquals(System.getProperty("core.saved"), AppContext.getInstance().getData().getLives() + " " + GameScreen.flags[0] + " " + GameScreen.state[26]);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void z_exitCommandEndsTheApp() throws Exception {
		J2ABMIDletActivity activity = game();
		// What the title's exit button posts before its own System.exit.
		net.ixvolia.util.event.EventQueue.post(3);
		waitFor(() -> activity.isFinishing());
		assertEquals(null, player("bgmPlayer"));
	}

	/** The dashboard's row of a member is picked and a bar command sent: 0 attack, 2 defend, 3 items. */
	private static void command(int id, int bar) throws Exception {
		AppContext.getInstance().getModel().setCount(id);
		waitFor(() -> GameScreen.activeObject == GameScreen.findById(id));
		AppContext.getInstance().getModel().setLives(bar);
		waitFor(() -> GameScreen.state[160] == -1);
	}

	/** Go, as the control panel's centre button sends it; returns once the core has run the turn. */
	private static void go() throws Exception {
		ContentHolder.getContainer().findViewById(R.id.centerBtn).performClick();
		waitFor(() -> GameScreen.selectedIndex != 3);
		synchronized (GameScreen.class) {
		}
	}

	private static String enemies() {
		String all = "";
		for (int k = 0; k < GameScreen.countGroup(0, false); k++) {
			all += " " + GameScreen.getUnit(0, k, false).values[77] + "/" + GameScreen.getUnit(0, k, false).values[79];
		}
		return all.trim();
	}

	private static String hp() {
		String all = "";
		for (int id = 0; id < 6; id++) {
			all += " " + GameScreen.findById(id).values[77];
		}
		return all;
	}

	private static String rowText(String label, int id) {
		View view = text(ContentHolder.getContainer(), label);
		while (view != null && view.findViewById(id) == null) {
			view = (View) view.getParent();
		}
		return view == null ? null : ((TextView) view.findViewById(id)).getText().toString();
	}
}
