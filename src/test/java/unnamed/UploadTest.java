package unnamed;

import static net.ixvolia.fc1sd.NoExit.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Arrays;
import java.util.Properties;

import j2ab.android.rms.RecordStore;
import midp.core.ui.MidletController;
import net.ixvolia.fc1sd.J2ABMIDletActivity;
import net.ixvolia.fc1sd.NoExit;
import net.ixvolia.util.event.EventQueue;

import org.junit.AfterClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

/**
 * Play-record upload, one test per job: the save (15) and title-exit (3) commands reach the real
 * CommandHandler, RecordUploader, UploadTask and record store of a started game, and the upload
 * reaches the stand-in recorder on a free loopback port through the JVM's proxy settings. The game
 * lives as long as the process, so the tests share it and run in name order (the exit last).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class UploadTest {
	private static final String[] RECORDS = { "RecordSystem", "RecordGameData", "RecordUserLog" };
	private static J2ABMIDletActivity game;
	private static RecorderServer server;

	private static void recorder() throws Exception {
		server = new RecorderServer(0, new File("target/recorder"), 3000);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
	}

	private static SharedPreferences prefs() throws Exception {
		if (game == null) {
			recorder();
			game = NoExit.game().get();
		}
		return game.getSharedPreferences("_meta_ixvolia", 0);
	}

	@AfterClass
	public static void stop() {
		server.server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private static byte[] record(String name) {
		try {
			return RecordStore.openRecordStore(name, false).getRecord(1);
		} catch (Exception e) {
			return null;
		}
	}

	/** Posts a save and waits until its records are written (the log counts the saves). */
	private static void save() throws Exception {
		byte[] before = record("RecordUserLog");
		EventQueue.post(15);
		waitFor(() -> !Arrays.equals(before, record("RecordUserLog")));
	}

	/** The last upload holds information.txt and the three records as the store holds them. */
	private static Properties checkUpload() throws Exception {
		Properties info = new Properties();
		info.load(new ByteArrayInputStream(server.last.get("information.txt")));
		int size = 0;
		for (String name : RECORDS) {
			assertArrayEquals(record(name), server.last.get(name));
			size += record(name).length;
		}
		assertEquals(String.valueOf(size), info.getProperty("dataLen"));
		assertEquals(prefs().getString("uuid", null), info.getProperty("uuid"));
		return info;
	}

	@Test
	public void a_firstSaveUploadsTheRecords() throws Exception {
		assertTrue(prefs().getBoolean("_is_1st_save", true));
		long before = System.currentTimeMillis();
		save();
		waitFor(() -> server.count == 1 && prefs().getLong("launch_time", 0) != 0);
		checkUpload();
		long next = prefs().getLong("launch_time", 0);
		assertTrue(next >= before + 3000 && next <= System.currentTimeMillis() + 3000);
		assertFalse(prefs().getBoolean("_is_1st_save", true));
	}

	@Test
	public void b_laterSaveUploadsOnlyOnceLaunchTimeHasPassed() throws Exception {
		String uuid = prefs().getString("uuid", null);
		long next = prefs().getLong("launch_time", 0);
		save();
		Thread.sleep(300);
		assertEquals(1, server.count);
		while (System.currentTimeMillis() <= next) {
			Thread.sleep(50);
		}
		save();
		waitFor(() -> server.count == 2 && prefs().getLong("launch_time", 0) != next);
		assertEquals(uuid, checkUpload().getProperty("uuid"));
	}

	@Test
	public void c_unreachableServerEndsTheTaskAndLeavesTheGameRunning() throws Exception {
		long next = prefs().getLong("launch_time", 0);
		server.server.stop(0);
		while (System.currentTimeMillis() <= next) {
			Thread.sleep(50);
		}
		save();
		waitFor(() -> prefs().getLong("launch_time", -1) == 0);
		assertFalse(game.isFinishing());
		assertTrue(MidletController.getDisplay(null).getCurrent() instanceof GameCanvas);
	}

	@Test
	public void d_firstExitUploadsTheRecords() throws Exception {
		recorder();
		assertTrue(prefs().getBoolean("_is_1st_exit", true));
		EventQueue.post(3); // what the title's exit button posts before it ends the process
		waitFor(() -> server.count == 1 && prefs().getLong("launch_time", 0) != 0);
		checkUpload();
		assertFalse(prefs().getBoolean("_is_1st_exit", true));
		assertTrue(game.isFinishing());
	}
}
