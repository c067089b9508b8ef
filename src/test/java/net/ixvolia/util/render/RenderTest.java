package net.ixvolia.util.render;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;

import j2ab.android.content.ContentHolder;
import j2ab.android.queue.InputListener;
import net.ixvolia.R;
import net.ixvolia.fc1sd.J2ABMIDletActivity;
import net.ixvolia.fc1sd.NoExit;
import net.ixvolia.util.event.CommandHandler;
import net.ixvolia.util.event.EventQueue;
import net.ixvolia.util.render.menu.MaskView;
import unnamed.GameScreen;
import unnamed.RenderAssets;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The overlay screens, one test per job, driven as the game drives them: the game activity starts
 * the program (AppContext registered at start-up), the core stand-in opens its screens through
 * RenderAssets/LayoutUtils, the tests tap the real views. The program's state lives as long as the
 * process, so the tests share one game and run in name order: field, menu, settings, then the
 * core's events in their order (dialogue, shop, battle), the title (its exit) last.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RenderTest {
	private static J2ABMIDletActivity game;
	/** Commands that reach net.ixvolia.util.event.EventQueue, and keys that reach the j2ab input queue. */
	private static final Vector<Integer> commands = new Vector<>();
	private static final Vector<String> keys = new Vector<>();

	private static J2ABMIDletActivity game() throws Exception {
		if (game == null) {
			game = NoExit.game().get();
			waitFor(() -> shown(RenderAssets.mainPanel) && shown(RenderAssets.infoPanel));
			EventQueue.addHandler(new CommandHandler(null) {
				@Override
				public void onCommand(int command) {
					commands.add(command);
				}
			});
			j2ab.android.queue.EventQueue.addListener(new InputListener() {
				public void onKey(int type, int keyCode) {
					keys.add(type + ":" + keyCode);
				}

				public void onTouch(int type, int x, int y) {
				}
			});
			EventQueue.post(1); // what the title's new-game button posts (tested last, with the title)
			waitFor(() -> shown(RenderAssets.modeScreen) && shown(RenderAssets.joystickPanel) && shown(RenderAssets.headerPanel));
		}
		return game;
	}

	/** Each poll moves the main looper's clock on by 25 ms: the overlays' delayed steps come due. */
	private static void waitFor(Callable<Boolean> condition) throws Exception {
		NoExit.waitFor(25, condition, () -> "");
	}

	private static boolean shown(Object renderableOrView) {
		Object view = renderableOrView instanceof Renderable ? ((Renderable) renderableOrView).getView() : renderableOrView;
		return view != null && ((View) view).getParent() == ContentHolder.getContainer();
	}

	/** Views with this id on screen, the latest added first. */
	private static List<View> all(int id) {
		List<View> found = new ArrayList<>();
		ViewGroup container = ContentHolder.getContainer();
		for (int i = container.getChildCount() - 1; i >= 0; i--) {
			collect(container.getChildAt(i), id, found);
		}
		return found;
	}

	private static void collect(View view, int id, List<View> found) {
		if (view.getId() == id) {
			found.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), id, found);
			}
		}
	}

	private static View find(int id) {
		List<View> found = all(id);
		return found.isEmpty() ? null : found.get(0);
	}

	private static String text(View root, int id) {
		return ((TextView) (root == null ? find(id) : root.findViewById(id))).getText().toString();
	}

	/** Whether a mask (which takes every touch) covers the panel holding this view. */
	private static boolean masked(View view) {
		while (view.getParent() != ContentHolder.getContainer()) {
			view = (View) view.getParent();
		}
		for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
			if (((ViewGroup) view).getChildAt(i) instanceof MaskView) {
				return true;
			}
		}
		return false;
	}

	private static void click(int id) throws Exception {
		waitFor(() -> find(id) != null);
		assertTrue(find(id).performClick());
	}

	@Test
	public void a_fieldOverlays() throws Exception {
		game();
		// Joystick: a touch above the centre presses up (101 on the j2ab queue, -1 for the canvas).
		View stick = (View) RenderAssets.joystickPanel.getView();
		DisplayMetrics metrics = new DisplayMetrics();
		game.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int half = (int) (metrics.widthPixels / 3.5f) / 2;
		waitFor(() -> stick.getHeight() > 0);
		stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, half, stick.getBottom() - half - 30, 0));
		stick.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, half, stick.getBottom() - half - 30, 0));
		waitFor(() -> keys.contains("0:-1") && keys.contains("1:-1"));
		// Mode screen: stop pauses the field, the core turns the button into next, next resumes.
		View mode = (View) RenderAssets.modeScreen.getView();
		mode.findViewById(R.id.btn_mode).performClick();
		assertEquals(1, GameScreen.state[231]);
		waitFor(() -> shadowOf((View) mode.findViewById(R.id.btn_mode)).getOnClickListener().getClass().getSimpleName().equals("NextClickListener"));
		mode.findViewById(R.id.btn_mode).performClick();
		assertEquals(2, GameScreen.state[231]);
		// Header: the save button posts 15, says so, and is disabled until the message is gone.
		View header = (View) RenderAssets.headerPanel.getView();
		View save = header.findViewById(R.id.title_menu_button);
		save.performClick();
		assertEquals(game.getString(R.string.title_about_text), text(null, R.id.message_overlay_text));
		assertFalse(save.isEnabled());
		waitFor(() -> commands.contains(15) && GameScreen.state[2] == 1);
		waitFor(() -> save.isEnabled() && find(R.id.message_overlay_text) == null);
		// A message shown with the timeout -1 stays until it is hidden by its id.
		long kept = RenderAssets.messageOverlay.show("kept", -1);
		Thread.sleep(1500);
		waitFor(() -> find(R.id.message_overlay_text) != null);
		assertEquals("kept", text(null, R.id.message_overlay_text));
		assertTrue(RenderAssets.messageOverlay.hide(kept));
		waitFor(() -> find(R.id.message_overlay_text) == null);
		// The text button is the fire key: the core runs its first event, a dialogue.
		header.findViewById(R.id.title_text_button).performClick();
		waitFor(() -> keys.contains("0:-5") && shown(RenderAssets.staffView));
		// The mode screen's exit closes the field overlays and opens the main menu.
		mode.findViewById(R.id.btn_mode_exit).performClick();
		waitFor(() -> find(R.id.mm_items) != null && !shown(mode) && !shown(header) && !shown(stick));
	}

	@Test
	public void b_mainMenu() throws Exception {
		game();
		waitFor(() -> find(R.id.mm_items) != null);
		View items = find(R.id.mm_items);
		assertTrue(text(null, R.id.menu_hint_label_text).matches("\\d\\d:\\d\\d:\\d\\d"));
		assertEquals("$" + GameScreen.state[97], text(null, R.id.price_text));
		// Status: the first character, then the one picked in the list.
		click(R.id.mm_items);
		waitFor(() -> find(R.id.equip_status_title) != null && text(null, R.id.equip_status_title).equals("Ardo"));
		assertFalse(items.isEnabled());
		all(R.id.cht_site_status_img).get(1).performClick();
		waitFor(() -> text(null, R.id.equip_status_title).equals("Bex"));
		click(R.id.equip_close);
		waitFor(() -> find(R.id.equip_status_title) == null && shown(items.getParent()) && items.isEnabled());
		// Equipment: the weapon slot offers the owned sword; picking equips it, confirm takes it off.
		click(R.id.mm_stats);
		click(R.id.equip_attack_img_1);
		waitFor(() -> find(R.id.sys_menu_list) != null && ((ViewGroup) find(R.id.sys_menu_list)).getChildCount() > 0);
		View sword = ((ViewGroup) find(R.id.sys_menu_list)).getChildAt(0);
		assertEquals("Short Sword", text(sword, R.id.item_name));
		GameScreen.findById(0).values[72] = -1;
		sword.performClick();
		waitFor(() -> find(R.id.sys_menu_list) == null);
		assertEquals(16, GameScreen.findById(0).values[72]);
		assertEquals("Short Sword", text(null, R.id.equip_attack_name_1));
		click(R.id.equip_attack_img_1);
		click(R.id.equip_confirm);
		waitFor(() -> GameScreen.findById(0).values[72] == -1 && find(R.id.sys_menu_list) == null);
		click(R.id.equip_close);
		// Items: a herb on the first character; the list refreshes with one herb less.
		click(R.id.mm_inventory);
		waitFor(() -> find(R.id.item_val) != null);
		assertEquals("Herb", text(null, R.id.item_text));
		int herbs = GameScreen.flags[0];
		assertEquals("" + herbs, text(null, R.id.item_val));
		find(R.id.row_content).performClick();
		all(R.id.cht_site_status_img).get(0).performClick();
		click(R.id.allool_positive);
		waitFor(() -> text(null, R.id.item_val).equals("" + (herbs - 1)));
		assertEquals(herbs - 1, GameScreen.flags[0]);
		click(R.id.itemlist_close_button);
		// Skills: the healer uses her first skill; its MP cost is paid and the list refreshes.
		click(R.id.mm_settings);
		waitFor(() -> find(R.id.selector_button) != null);
		assertEquals("First Aid", text(null, R.id.selector_label));
		// A skill picked and the panel closed before its target: opened again, the list takes picks.
		find(R.id.selector_button).performClick();
		assertTrue(masked(find(R.id.selector_button)));
		click(R.id.itemlist_close_button);
		waitFor(() -> find(R.id.selector_button) == null);
		click(R.id.mm_settings);
		waitFor(() -> find(R.id.selector_button) != null);
		assertFalse(masked(find(R.id.selector_button)));
		int mp = GameScreen.findById(2).values[78];
		find(R.id.selector_button).performClick();
		all(R.id.cht_site_status_img).get(0).performClick();
		click(R.id.allool_positive);
		waitFor(() -> GameScreen.findById(2).values[78] == mp - 4 && text(null, R.id.selector_value).equals("4 / " + (mp - 4)));
		click(R.id.itemlist_close_button);
		// Closing returns to the field overlays.
		click(R.id.close_mm);
		waitFor(() -> find(R.id.mm_items) == null && shown(RenderAssets.modeScreen) && shown(RenderAssets.joystickPanel) && shown(RenderAssets.headerPanel));
	}

	@Test
	public void c_settings() throws Exception {
		game();
		((View) RenderAssets.modeScreen.getView()).findViewById(R.id.btn_mode_exit).performClick();
		click(R.id.mm_menu);
		waitFor(() -> find(R.id.settings_bgm_seek) != null);
		SeekBar bgm = (SeekBar) find(R.id.settings_bgm_seek), se = (SeekBar) find(R.id.settings_se_seek), move = (SeekBar) find(R.id.settings_move_seek);
		assertEquals(50, bgm.getProgress());
		assertEquals(GameScreen.state[7] * 10, move.getProgress());
		int speed = GameScreen.state[7];
		drag(bgm, 30);
		drag(se, 70);
		assertEquals(speed, GameScreen.state[7]); // the SE bar leaves the move speed alone
		drag(move, 60);
		assertEquals(6, GameScreen.state[7]);
		android.content.SharedPreferences prefs = game.getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE);
		assertEquals(30, prefs.getInt("_bgm_volume", -1));
		assertEquals(70, prefs.getInt("_se_volume", -1));
		assertEquals(60, prefs.getInt("_move_speed", -1));
		assertEquals(0.3f, shadowOf(player("bgmPlayer")).getLeftVolume(), 0.001f);
		assertEquals(0.7f, shadowOf(player("sePlayer")).getLeftVolume(), 0.001f);
		// Stats: the seven figures of the game's record.
		GameScreen.state[27] = 77;
		click(R.id.settings_stats_button);
		waitFor(() -> find(R.id.stats_max_unit) != null);
		assertEquals("77", text(null, R.id.stats_max_unit));
		assertEquals("" + GameScreen.state[21], text(null, R.id.stats_best_rnd_scr));
		click(R.id.stats_back);
		waitFor(() -> find(R.id.stats_max_unit) == null);
		click(R.id.settings_popup_button);
		click(R.id.popup_close_button);
		waitFor(() -> find(R.id.popup_close_button) == null);
		// Closing settings gives the menu its buttons back.
		click(R.id.settings_close_button);
		waitFor(() -> find(R.id.settings_bgm_seek) == null && find(R.id.mm_items) != null && find(R.id.mm_items).isEnabled());
		click(R.id.close_mm);
		waitFor(() -> shown(RenderAssets.modeScreen));
	}

	private static android.media.MediaPlayer player(String name) throws Exception {
		java.lang.reflect.Field field = net.ixvolia.util.sound.SoundPlayer.class.getDeclaredField(name);
		field.setAccessible(true);
		return (android.media.MediaPlayer) field.get(null);
	}

	private static void drag(SeekBar bar, int value) {
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		bar.setProgress(value);
		listener.onStopTrackingTouch(bar);
	}

	@Test
	public void d_dialogue() throws Exception {
		game();
		// The speaker window and the message line of the core's first event.
		waitFor(() -> shown(RenderAssets.staffView) && shown(RenderAssets.titleView));
		assertEquals("Guide", text((View) RenderAssets.staffView.getView(), R.id.character_name));
		View line = (View) RenderAssets.titleView.getView();
		waitFor(() -> text(line, R.id.normal_message_content).startsWith("Welcome"));
		line.performClick(); // the fire key: next line
		waitFor(() -> text(line, R.id.normal_message_content).startsWith("The button"));
		line.performClick();
		waitFor(() -> !shown(RenderAssets.staffView) && !shown(RenderAssets.titleView));
		// Choices: the inn asks, the first button answers through the core's ItemSelectListener.
		int money = GameScreen.state[97];
		((View) RenderAssets.headerPanel.getView()).findViewById(R.id.title_text_button).performClick();
		ViewGroup buttons = (ViewGroup) RenderAssets.buttonList.getView();
		waitFor(() -> shown(buttons) && buttons.getChildCount() == 2);
		assertEquals("Rest", ((TextView) buttons.getChildAt(0)).getText().toString());
		buttons.getChildAt(0).performClick();
		waitFor(() -> !shown(buttons) && text(line, R.id.normal_message_content).equals("Everyone feels rested."));
		assertEquals(money - 20, GameScreen.state[97]);
		line.performClick();
		waitFor(() -> !shown(line));
		// The second inn is left.
		((View) RenderAssets.headerPanel.getView()).findViewById(R.id.title_text_button).performClick();
		waitFor(() -> shown(buttons) && buttons.getChildCount() == 2);
		buttons.getChildAt(1).performClick();
		waitFor(() -> !shown(buttons) && !shown(line));
		// Hints: a message kept until hidden, and the panel that hides on a touch.
		long id = RenderAssets.messageOverlay.showAt("hint", 10, 10, -1);
		waitFor(() -> find(R.id.message_overlay_text) != null);
		assertEquals("hint", text(null, R.id.message_overlay_text));
		assertTrue(RenderAssets.messageOverlay.hide(id));
		waitFor(() -> find(R.id.message_overlay_text) == null);
		LayoutUtils.showWithParamsAsync(RenderAssets.autoHidePanel, LayoutUtils.createLayoutParams(20));
		waitFor(() -> shown(RenderAssets.autoHidePanel));
		((View) RenderAssets.autoHidePanel.getView()).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		waitFor(() -> !shown(RenderAssets.autoHidePanel));
	}

	@Test
	public void e_shop() throws Exception {
		game();
		((View) RenderAssets.headerPanel.getView()).findViewById(R.id.title_text_button).performClick();
		waitFor(() -> find(R.id.price_panel) != null && find(R.id.price_text) != null);
		int money = GameScreen.state[97], herbs = GameScreen.flags[0];
		assertEquals("$" + money, text(null, R.id.price_text));
		View herb = all(R.id.price_panel).get(0);
		assertEquals("Herb", text((View) herb.getParent(), R.id.price_desc));
		herb.performClick();
		click(R.id.btn_panel_ok);
		waitFor(() -> text(null, R.id.price_text).equals("$" + (money - 8)) && find(R.id.btn_panel_ok) == null);
		assertEquals(herbs + 1, GameScreen.flags[0]);
		click(R.id.btn_back);
		waitFor(() -> commands.contains(16) && find(R.id.price_panel) == null && GameScreen.grid.length == 0); // the core left the shop
	}

	@Test
	public void f_battle() throws Exception {
		game();
		// The intro posts 17 at its end, and the dashboard opens.
		((View) RenderAssets.headerPanel.getView()).findViewById(R.id.title_text_button).performClick();
		waitFor(() -> commands.contains(17) && RenderAssets.battleIntro.getState() == 2);
		waitFor(() -> shown(RenderAssets.dashboard) && find(R.id.centerBtn) != null);
		assertEquals(3, all(R.id.item_progressbar).size());
		assertEquals("30/30", text(null, R.id.item_name));
		// The first character's command bar: attack, then the target in the monster list.
		waitFor(() -> find(R.id.battle_charactor_action).isEnabled());
		// Cora's third command opens the skills of the game data (skill codes 31..), and her row shows
		// the skill icon.
		ImageView cora = (ImageView) all(R.id.battle_charactor_action).get(2);
		cora.performClick();
		click(R.id.btn_battle_cmd_customize);
		waitFor(() -> find(R.id.selector_label) != null);
		assertEquals("First Aid", text(null, R.id.selector_label));
		assertEquals(R.drawable.btn_battle_cmd_skill, shadowOf(cora.getDrawable()).getCreatedFromResId());
		// The core sets a member's command icon: Ardo's row shows defend.
		RenderAssets.dashboard.setCharacterCell(GameScreen.getUnit(1, 0, true).values[71], 1);
		waitFor(() -> shadowOf(((ImageView) find(R.id.battle_charactor_action)).getDrawable()).getCreatedFromResId() == R.drawable.btn_battle_cmd_defense);
		find(R.id.battle_charactor_action).performClick();
		click(R.id.btn_battle_cmd_atk);
		waitFor(() -> find(R.id.item_checkbox) != null);
		find(R.id.item_checkbox).performClick();
		assertEquals(3, GameScreen.findById(0).values[97]);
		assertNotNull(GameScreen.findById(0).parent);
		// Execute turns until the result panel shows; then a tap closes it and the field returns.
		for (int turn = 0; turn < 20 && find(R.id.battle_finish_dialog_bg) == null; turn++) {
			if (find(R.id.centerBtn) != null && find(R.id.centerBtn).isEnabled()) {
				find(R.id.centerBtn).performClick();
			}
			waitFor(() -> GameScreen.selectedIndex != 3);
		}
		waitFor(() -> find(R.id.battle_finish_dialog_bg) != null);
		assertEquals("Victory", text(null, R.id.battle_item_unit_name));
		TextView gold = (TextView) all(R.id.battle_item_unit_number).get(1); // the row "Gold n" shows n
		assertTrue(text((View) gold.getParent(), R.id.battle_item_unit_name).endsWith(" " + gold.getText()));
		find(R.id.battle_finish_dialog_bg).performClick();
		waitFor(() -> find(R.id.battle_finish_dialog_bg) == null && shown(RenderAssets.modeScreen));
	}

	@Test
	public void g_title() throws Exception {
		game();
		// The title as the core shows it.
		LayoutUtils.showAnimatedAsync(RenderAssets.mainPanel, 2);
		LayoutUtils.showAnimatedAsync(RenderAssets.infoPanel, 19);
		View title = (View) RenderAssets.mainPanel.getView();
		waitFor(() -> shown(title) && shown(RenderAssets.infoPanel));
		title.findViewById(R.id.main_settings_button).performClick();
		waitFor(() -> find(R.id.settings_close_button) != null);
		click(R.id.settings_close_button);
		// Continue without a save shows its dialog; with one it posts 2 and the title closes.
		GameScreen.state[2] = 0;
		title.findViewById(R.id.main_quit_button).performClick();
		assertEquals(game.getString(R.string.quit_confirm), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		ShadowAlertDialog.getLatestAlertDialog().dismiss();
		GameScreen.state[2] = 1;
		title.findViewById(R.id.main_quit_button).performClick();
		waitFor(() -> commands.contains(2) && !shown(title) && !shown(RenderAssets.infoPanel));
		// New game posts 1; exit posts 3 and ends the process (refused here).
		commands.clear();
		LayoutUtils.showAnimatedAsync(RenderAssets.mainPanel, 2);
		title.findViewById(R.id.main_start_button).performClick();
		waitFor(() -> commands.contains(1) && !shown(title));
		try {
			title.findViewById(R.id.main_exit_button).performClick();
			fail("no exit");
		} catch (SecurityException expected) {
			assertEquals("exit 0", expected.getMessage());
		}
		waitFor(() -> commands.contains(3));
	}
}
