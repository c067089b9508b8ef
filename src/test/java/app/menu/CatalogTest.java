package app.menu;

import static net.ixvolia.fc1sd.NoExit.current;
import static net.ixvolia.fc1sd.NoExit.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Vector;

import app.http.MessageScreen;
import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;
import mobile.core.app.MidletApp;
import net.ixvolia.fc1sd.J2ABMIDletActivity;
import net.ixvolia.fc1sd.NoExit;
import net.ixvolia.fc1sd.R;
import unnamed.GameCanvas;
import unnamed.RenderAssets;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * The game catalog, one test per job: the core stand-in opens app.menu.CatalogScreen from its field
 * event, the jad key Fc1-Catalog-Url points it at the stand-in catalog server on a free loopback
 * port, and the tests press its command buttons and post keys as the bridge does. The game lives
 * as long as the process, so the tests share it and run in name order.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CatalogTest {
	private static J2ABMIDletActivity game;
	private static CatalogServer server;
	private static int port;
	private static Properties jad = new Properties();

	private static void serve(String extra) throws Exception {
		InputStream data = CatalogServer.class.getResourceAsStream("catalog.txt");
		server = new CatalogServer(port, new SequenceInputStream(data, new ByteArrayInputStream(extra.getBytes("UTF-8"))));
		port = server.port();
	}

	/** Opens the catalog and waits for its prompt. */
	private static void open() throws Exception {
		start();
		waitFor(() -> button("はい") != null && button("いいえ") != null);
	}

	/** Starts a game, points the catalog at the server, enters the field and runs the catalog event. */
	private static void start() throws Exception {
		if (game == null) {
			serve("");
			game = NoExit.game().get();
			jad.load(J2ABMIDletActivity.class.getResourceAsStream("/jad.properties"));
			jad.setProperty("Fc1-Catalog-Url", "http://127.0.0.1:" + port + "/catalog");
			MidletApp.setProperties(jad);
			net.ixvolia.util.event.EventQueue.post(1); // the title's new-game button
		}
		waitFor(CatalogTest::inTheField);
		Field next = unnamed.GameScreen.class.getDeclaredField("eventIndex");
		next.setAccessible(true);
		next.setInt(null, 5); // the catalog event of gamedata.txt
		key(-5);
	}

	@AfterClass
	public static void stop() {
		server.server.stop(0);
	}

	/**
	 * The field canvas is current and its HUD shown again (within the test, since a new test
	 * starts with an empty main looper).
	 */
	private static boolean inTheField() {
		return current() instanceof GameCanvas && RenderAssets.modeScreen.getState() == 1;
	}

	/** Posts a key press and release as the canvas view's key listener does (-5 fire, -4 right, -3 left). */
	private static void key(int code) {
		EventQueue.post(new KeyInputEvent(0, 100 - code));
		EventQueue.post(new KeyInputEvent(1, 100 - code));
	}

	private static Button button(String label) {
		ViewGroup bar = game.findViewById(R.id.commands);
		for (int i = 0; i < bar.getChildCount(); i++) {
			if (((Button) bar.getChildAt(i)).getText().toString().equals(label)) {
				return (Button) bar.getChildAt(i);
			}
		}
		return null;
	}

	private static void click(String label) throws Exception {
		waitFor(() -> button(label) != null);
		button(label).performClick();
	}

	private static MenuFrame board() throws Exception {
		Field board = CatalogScreen.class.getDeclaredField("board");
		board.setAccessible(true);
		return (MenuFrame) board.get(current());
	}

	private static Vector entries() throws Exception {
		Field entries = MenuFrame.class.getDeclaredField("entries");
		entries.setAccessible(true);
		return (Vector) entries.get(board());
	}

	/** Presses right until the cursor is on the given entry, one key a pass. */
	private static void moveTo(int cursor) throws Exception {
		while (board().cursor < cursor) {
			int next = board().cursor + 1;
			key(-4);
			waitFor(() -> board().cursor == next);
		}
	}

	private static String lastRequest() {
		return server.requests.get(server.requests.size() - 1);
	}

	/** Opens the catalog and answers "はい"; the top board is then shown. */
	private static void connect() throws Exception {
		open();
		click("はい");
		waitFor(() -> button("次へ") != null);
	}

	private static void backToTheField() throws Exception {
		click("ゲームへ");
		waitFor(CatalogTest::inTheField);
	}

	@Test
	public void a_theCatalogAsksFirstAndNoReturnsToTheField() throws Exception {
		open();
		assertTrue(current() instanceof CatalogScreen);
		click("いいえ");
		waitFor(CatalogTest::inTheField);
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void b_yesShowsTheServersBoardWhoseKeysMoveTheCursorAndPage() throws Exception {
		connect();
		assertEquals("[1 0]", server.requests.toString());
		assertEquals(6, entries().size());
		assertArrayEquals(new String[] { "赤のゲーム", "アクション" }, ((MenuEntry) entries().get(0)).labels);
		MenuFrame board = board();
		moveTo(5);
		assertEquals(3, board.pageIndex);
		assertEquals(-100, board.scrollTarget);
		key(-3);
		waitFor(() -> board.cursor == 4);
		assertEquals(2, board.pageIndex);
		backToTheField();
	}

	@Test
	public void c_anEntryWithALinkOpensIt() throws Exception {
		connect();
		moveTo(2);
		click("WEB");
		// The activity starts others through the instrumentation of the test that created it.
		Field instrumentation = Activity.class.getDeclaredField("mInstrumentation");
		instrumentation.setAccessible(true);
		ShadowInstrumentation shadow = shadowOf((Instrumentation) instrumentation.get(game));
		Method next = ShadowInstrumentation.class.getDeclaredMethod("getNextStartedActivity");
		next.setAccessible(true);
		Intent[] view = new Intent[1];
		waitFor(() -> (view[0] = (Intent) next.invoke(shadow)) != null);
		assertEquals(Intent.ACTION_VIEW, view[0].getAction());
		assertEquals("http://catalog.example/blue", view[0].getDataString());
		backToTheField();
	}

	@Test
	public void d_aChosenEntryIsSentBackAndItsAnswerShown() throws Exception {
		connect();
		moveTo(1);
		click("次へ");
		waitFor(() -> button("戻る") != null);
		assertEquals("2 20", lastRequest());
		assertArrayEquals(new String[] { "緑のゲーム", "ダウンロード" }, ((MenuEntry) entries().get(0)).labels);
		click("戻る");
		waitFor(() -> button("次へ") != null);
		assertEquals("1 0", lastRequest());
		assertEquals(6, entries().size());
		// Right and fire queued within one pass both reach the board: the second entry is chosen.
		key(-4);
		key(-5);
		waitFor(() -> button("戻る") != null);
		assertEquals("2 20", lastRequest());
		click("戻る");
		waitFor(() -> button("次へ") != null);
		backToTheField();
	}

	@Test
	public void e_threeFailuresShowTheRetryMessageAndRetryConnectsAgain() throws Exception {
		server.server.stop(0);
		open();
		click("はい");
		waitFor(() -> button("リトライ") != null);
		assertTrue(current() instanceof MessageScreen);
		serve("");
		click("リトライ");
		waitFor(() -> button("次へ") != null);
		assertEquals("[1 0]", server.requests.toString());
		backToTheField();
	}

	@Test
	public void f_aBadBodyShowsTheRetryMessage() throws Exception {
		connect();
		moveTo(3);
		click("次へ"); // entry 40: the server has no page 40 and answers the abort record
		waitFor(() -> button("リトライ") != null);
		assertEquals("2 40", lastRequest());
		server.server.stop(0);
		serve("40\t41\t0\t0\t0\tffffff\t黄のゲーム/近日公開\n");
		click("リトライ");
		waitFor(() -> button("戻る") != null);
		assertEquals("[2 40]", server.requests.toString());
		assertArrayEquals(new String[] { "黄のゲーム", "近日公開" }, ((MenuEntry) entries().get(0)).labels);
		click("戻る");
		backToTheField();
	}

	@Test
	public void g_withRetryOffTheCatalogEndsAtOnceAndTheFieldReturns() throws Exception {
		jad.setProperty("Fc1-Catalog-Retry", "false");
		start();
		waitFor(() -> current() instanceof CatalogScreen);
		waitFor(CatalogTest::inTheField);
		jad.setProperty("Fc1-Catalog-Retry", "true");
	}

	/** Last: the notice's only command, 終了, finishes the activity. */
	@Test
	public void h_aRefusedConnectionShowsTheNoticeOnceAndEndsTheCatalog() throws Exception {
		open();
		((CatalogScreen) current()).onError(new SecurityException("network refused"));
		click("終了");
		waitFor(CatalogTest::inTheField);
		assertTrue(game.isFinishing());
	}
}
