/*
 * Stand-in for the game's own core: the scene that ran the field maps, the events, the battle rules
 * and held all the game data. That core is not part of this project. This class gives the members
 * its callers (FlyHight, Fc1Getter, Fc1Setter, CommandHandler) use, with the simplest rules that
 * give them sensible values, and reads its tables from gamedata.txt beside it.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;

import app.config.KeyStateMask;
import j2ab.android.midlet.AndroidMIDlet;
import j2ab.android.rms.RecordStore;
import midp.core.ui.BitmapFrame;
import midp.core.ui.Image;
import net.ixvolia.util.event.CommandHandler;
import net.ixvolia.util.event.EventQueue;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.render.panel.ItemSelectListener;
import net.ixvolia.util.sound.SoundPlayer;

public final class GameScreen extends ScreenBase implements ItemSelectListener, Runnable {
	public static boolean superMode;
	public static int[] state = new int[256];
	public static byte[] flags = new byte[100];
	public static String[] stringTable = new String[411];
	public static DataNode selected;
	public static DataNode activeObject;
	public static DataNode[] iconButtons = new DataNode[6];
	public static Image[] imageCache = new Image[64];
	public static int[][] grid = new int[0][];
	public static int[] data = new int[2212];
	// Skills usable outside battle sit at 2202.., in the same table.
	public static int[] levelData = data;
	public static volatile int selectedIndex;
	public static volatile boolean paused;

	// Modes of the frame loop.
	private static final int TITLE = 0, FIELD = 1, TALK = 2, CHOICE = 3, SHOP = 4, INTRO = 5, BATTLE = 6, RESULT = 7;
	// The action code (values[33]) of a member who defends.
	private static final int DEFEND = -1;

	private static int[][] items = new int[100][];
	private static int[][] members = new int[6][];
	private static int[][] kinds = new int[8][];
	private static int[][] events = new int[16][];
	private static int eventCount;
	private static int[] config = new int[6];
	private static DataNode[] enemies = new DataNode[0];
	private static int[] flaggedIds = new int[0];
	private static int rangeFrom, rangeTo, rangeSize;
	private static byte[][] pictures = new byte[64][];
	private static int posX = 240, posY = 160, eventIndex;
	private static GameScreen instance;

	private final GmodeBoot midlet;
	private volatile int choice;
	private volatile boolean dirty;
	private volatile int picked = -1;
	private int mode;
	private boolean catalog;
	private int turns;
	private int[] event;
	private int line;
	private int hudMode;
	private long clock, autoAt;
	private int gold, exp;

	public GameScreen(boolean b, GmodeBoot midlet) {
		this.midlet = midlet;
		instance = this;
		load();
		EventQueue.addHandler(new CommandHandler(this));
	}

	public static void setAw(GameScreen game, int value) {
		game.choice = value;
	}

	public static void markDirty(GameScreen game, boolean value) {
		game.dirty = value;
	}

	/** Reads gamedata.txt into the tables. */
	private static void load() {
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(GameScreen.class.getResourceAsStream("gamedata.txt"), "UTF-8"));
			for (String s = in.readLine(); s != null; s = in.readLine()) {
				String[] t = s.trim().split("\\s+");
				if (t[0].equals("s")) {
					stringTable[Integer.parseInt(t[1])] = s.trim().substring(t[0].length() + t[1].length() + 2);
				} else if (t[0].equals("v")) {
					int[] ev = numbers(t, 1);
					ev[0] = java.util.Arrays.asList("talk", "inn", "shop", "battle", "catalog").indexOf(t[1]);
					events[eventCount++] = ev;
				} else if (t.length > 1 && "bnifape".indexOf(t[0]) != -1 && t[0].length() == 1) {
					int[] v = numbers(t, 1);
					switch (t[0].charAt(0)) {
					case 'b': case 'n': System.arraycopy(v, 0, config, t[0].equals("b") ? 0 : 3, 3); break;
					case 'i': items[v[0]] = v; break;
					case 'a': System.arraycopy(v, 1, data, 857 + v[0] * 7, 7); break;
					case 'f': data[2202 + v[0]] = v[1]; break;
					case 'p': members[v[0]] = v; break;
					case 'e': kinds[v[0]] = v; break;
					}
				}
			}
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (int i = 0; i < stringTable.length; i++) {
			if (stringTable[i] == null) stringTable[i] = "";
		}
		state[7] = 4;
	}

	private static int[] numbers(String[] t, int from) {
		int[] v = new int[t.length - from];
		for (int i = from; i < t.length; i++) {
			try {
				v[i - from] = Integer.parseInt(t[i]);
			} catch (NumberFormatException e) {
				v[i - from] = 0;
			}
		}
		return v;
	}

	@Override
	public void onStart() {
		GameCanvas.setFrameInterval(50);
		loadData("RecordSystem");
		loadData("RecordUserLog");
		RenderAssets.registerAll();
		LayoutUtils.showAnimatedAsync(RenderAssets.mainPanel, 2);
		LayoutUtils.showAnimatedAsync(RenderAssets.infoPanel, 19);
		setSlotValue(0, config[0]);
		clock = System.currentTimeMillis();
	}

	@Override
	public void update() {
		int key = owner.pollKey();
		synchronized (GameScreen.class) {
			step(key);
		}
		if (catalog) {
			// The catalog blocks this engine thread until it ends; then the field is current again.
			catalog = false;
			runCatalog();
		}
		owner.redraw();
	}

	private void step(int key) {
		long now = System.currentTimeMillis();
		if (mode != TITLE && state[231] != 1 && !GameCanvas.isSuspended()) {
			state[105] += (int) ((now - clock) / 100);
			clock += (now - clock) / 100 * 100;
		} else {
			clock = now;
		}
		switch (mode) {
		case TITLE:
			if (dirty) {
				dirty = false;
				if (choice == 1) {
					loadData("RecordGameData");
				} else {
					newGame();
				}
				enterField();
			}
			break;
		case FIELD:
			if (RenderAssets.modeScreen.getState() != 1) {
				break;
			}
			// The mode screen's stop button freezes the field until its next button.
			int wanted = state[231] == 1 ? 2 : 1;
			if (hudMode != wanted) {
				hudMode = wanted;
				RenderAssets.modeScreen.setMode(wanted);
			}
			if (wanted == 2) {
				break;
			}
			int mask = KeyStateMask.keyMask, speed = 2 + state[7];
			int dx = ((mask >> 14) & 1) - ((mask >> 13) & 1) + (key == 14 ? 1 : key == 13 ? -1 : 0);
			int dy = ((mask >> 15) & 1) - ((mask >> 12) & 1) + (key == 15 ? 1 : key == 12 ? -1 : 0);
			if (dx != 0 || dy != 0) {
				posX = Math.max(12, Math.min(owner.getWidth() - 12, posX + dx * speed));
				posY = Math.max(12, Math.min(owner.getHeight() - 12, posY + dy * speed));
				state[26] += speed;
			}
			if (key == 16) {
				event = events[eventIndex];
				eventIndex = (eventIndex + 1) % eventCount;
				runEvent();
			}
			break;
		case TALK:
			if (key == 16) {
				nextLine();
			}
			break;
		case CHOICE:
			if (key == 16 && picked != -1) {
				LayoutUtils.hideAsync(RenderAssets.buttonList);
				int text = event[6];
				if (picked == 0 && state[97] >= event[1]) {
					state[97] -= event[1];
					for (int i = 0; i < 6; i++) {
						DataNode p = iconButtons[i];
						if (p != null) {
							p.values[77] = p.values[79];
							p.values[78] = p.values[80];
						}
					}
					text = event[5];
				} else if (picked != 0) {
					text = -1;
				}
				picked = -1;
				if (text == -1) {
					LayoutUtils.hideAsync(RenderAssets.titleView);
					mode = FIELD;
				} else {
					RenderAssets.titleView.setTitle(stringTable[text]);
					event = new int[] { 0, -1, -1, -1 };
					line = 4;
					mode = TALK;
				}
			}
			break;
		case SHOP:
			if (!paused) {
				grid = new int[0][];
				mode = FIELD;
			}
			break;
		case INTRO:
			if (RenderAssets.dashboard.getState() == 1) {
				// A new battle: no member has a command yet.
				for (int i = 0; i < 6; i++) {
					if (iconButtons[i] != null) {
						iconButtons[i].values[97] = 0;
						iconButtons[i].parent = null;
					}
				}
				newTurn();
				// Posted after the dashboard's show, which fills its lists.
				AndroidMIDlet.getInstance().runOnUiThread(this);
			}
			break;
		case BATTLE:
			battle();
			break;
		case RESULT:
			if (key == 16) {
				enemies = new DataNode[0];
				state[158] = 0;
				setSlotValue(0, config[1]);
				showHud();
				mode = FIELD;
			}
			break;
		}
	}

	private void newGame() {
		for (int i = 0; i < 100; i++) {
			flags[i] = (byte) (items[i] == null ? 0 : items[i][5]);
		}
		for (int i = 0; i < 6; i++) {
			int[] m = members[i];
			DataNode p = new DataNode(1);
			p.values[71] = p.values[42] = m[0];
			p.values[75] = m[1];
			p.values[77] = p.values[79] = m[2];
			p.values[78] = p.values[80] = m[3];
			p.values[76] = m[4];
			p.values[81] = m[5];
			p.values[82] = m[6];
			p.values[83] = m[7];
			System.arraycopy(m, 8, p.values, 72, 3);
			updateStats(p);
			iconButtons[i] = p;
		}
		state[97] = config[3];
		state[95] = config[4];
		state[94] = config[5];
		state[105] = 0;
		posX = 240;
		posY = 160;
		eventIndex = 0;
	}

	private void enterField() {
		state[158] = 0;
		setSlotValue(0, config[1]);
		showHud();
		mode = FIELD;
	}

	private void showHud() {
		hudMode = 1;
		LayoutUtils.showAnimatedAsync(RenderAssets.modeScreen, 9);
		RenderAssets.modeScreen.setMode(1);
		LayoutUtils.showAnimatedAsync(RenderAssets.joystickPanel, 4);
		LayoutUtils.showAnimatedAsync(RenderAssets.headerPanel, 7);
	}

	private void hideHud() {
		LayoutUtils.hideAsync(RenderAssets.modeScreen);
		LayoutUtils.hideAsync(RenderAssets.joystickPanel);
		LayoutUtils.hideAsync(RenderAssets.headerPanel);
	}

	private void runEvent() {
		switch (event[0]) {
		case 0:
			RenderAssets.staffView.setStaffImage(event[1]);
			RenderAssets.staffView.setStaffName(stringTable[event[2]]);
			RenderAssets.staffView.setStaffText(stringTable[event[3]]);
			LayoutUtils.showWithParamsAsync(RenderAssets.staffView, LayoutUtils.createLayoutParams(20));
			line = 3;
			nextLine();
			break;
		case 1:
			picked = -1;
			RenderAssets.titleView.setTitle(stringTable[event[2]]);
			RenderAssets.buttonList.setItemListener(this);
			RenderAssets.buttonList.clearButtons();
			RenderAssets.buttonList.setButtons(new String[] { stringTable[event[3]], stringTable[event[4]] });
			LayoutUtils.showWithParamsAsync(RenderAssets.titleView, LayoutUtils.presetLayoutParams(8));
			LayoutUtils.showWithParamsAsync(RenderAssets.buttonList, LayoutUtils.createLayoutParams(3));
			mode = CHOICE;
			break;
		case 2:
			grid = new int[event.length - 1][];
			for (int i = 1; i < event.length; i++) {
				grid[i - 1] = new int[] { event[i], items[event[i]][4] };
			}
			paused = true;
			LayoutUtils.showAnimatedAsync(RenderAssets.shopPanel, 12);
			mode = SHOP;
			break;
		case 3:
			startBattle();
			break;
		case 4:
			catalog = true;
			break;
		}
	}

	/** Shows the next text of the dialogue, or closes it after the last. */
	private void nextLine() {
		line++;
		if (line < event.length) {
			RenderAssets.titleView.setTitle(stringTable[event[line]]);
			LayoutUtils.showWithParamsAsync(RenderAssets.titleView, LayoutUtils.presetLayoutParams(8));
			mode = TALK;
		} else {
			LayoutUtils.hideAsync(RenderAssets.titleView);
			LayoutUtils.hideAsync(RenderAssets.staffView);
			mode = FIELD;
		}
	}

	@Override
	public void onItemSelected(int index) {
		picked = index;
	}

	private void runCatalog() {
		hideHud();
		String level = GmodeBoot.getAppProperty("Fc1-Catalog-Level");
		new app.menu.CatalogScreen(midlet, !"false".equalsIgnoreCase(GmodeBoot.getAppProperty("Fc1-Catalog-Retry")),
				GmodeBoot.getAppProperty("Fc1-Catalog-Url"), GmodeBoot.getAppProperty("Fc1-Catalog-Host"),
				GmodeBoot.getAppProperty("Fc1-Catalog-Path"), GmodeBoot.getAppProperty("Fc1-Catalog-Session"),
				GmodeBoot.getAppProperty("Fc1-Catalog-Charset"), GmodeBoot.getAppProperty("Fc1-Catalog-Nickname"),
				GmodeBoot.getAppProperty("Fc1-Catalog-Token"), level == null ? 0 : Integer.parseInt(level.trim())).runCatalog();
		showHud();
	}

	private void startBattle() {
		enemies = new DataNode[event.length - 2];
		for (int k = 0; k < enemies.length; k++) {
			int[] t = kinds[event[k + 2]];
			DataNode e = new DataNode(0);
			e.values[71] = t[0];
			e.values[117] = t[1];
			e.values[77] = e.values[79] = t[2];
			e.values[85] = t[3];
			e.values[86] = t[4];
			e.values[87] = t[5];
			e.values[88] = t[6];
			e.values[42] = k;
			e.values[38] = 120 + k * 110 + 48;
			e.values[39] = 140 + 48;
			byte[] png = loadLevel((t[0] << 1) + 51);
			imageCache[(t[0] << 1) + 51] = Image.createImage(png, 0, png.length);
			enemies[k] = e;
		}
		state[158] = 1;
		state[201] = event[1] == 1 ? 0 : 1;
		state[22]++;
		selectedIndex = 0;
		hideHud();
		RenderAssets.dashboard.setState(0);
		setSlotValue(0, config[2]);
		// The intro animation posts 17 when it ends, and CommandHandler then shows the dashboard.
		LayoutUtils.showAnimatedAsync(RenderAssets.battleIntro, 18);
		mode = INTRO;
	}

	/** Members keep their commands, as the dashboard's rows show them; an item's ends with its last piece. */
	private void newTurn() {
		for (int i = 0; i < 6; i++) {
			DataNode p = iconButtons[i];
			if (p != null && itemOf(p) != -1 && flags[itemOf(p)] == 0) {
				p.values[97] = 0;
			}
		}
		Fc1Setter.chosenCharacter = -1;
		state[160] = -1;
		activeObject = nextBattler();
		mode = BATTLE;
	}

	/** The item whose action (codes 15..30) the member's command is, or -1. */
	private static int itemOf(DataNode p) {
		return p.values[33] >= 15 && p.values[33] < 31 ? p.values[33] - 15 : -1;
	}

	/** The first living party member still without a command. */
	private static DataNode nextBattler() {
		for (int i = 0; i < 6; i++) {
			DataNode p = iconButtons[i];
			if (p != null && p.values[77] > 0 && p.values[97] != 3) {
				return p;
			}
		}
		return activeObject;
	}

	private void battle() {
		// The character picked on the dashboard (setCount) enters the next command.
		int chosen = Fc1Setter.chosenCharacter;
		if (chosen != -1) {
			Fc1Setter.chosenCharacter = -1;
			DataNode p = findById(chosen);
			if (p != null && p.values[77] > 0) {
				activeObject = p;
			}
		}
		// The bar's Attack (0) and Defend (2) set the member's action; item, skill and magic set theirs.
		int bar = state[160];
		state[160] = -1;
		if (activeObject != null && bar == 0) {
			activeObject.values[33] = 0;
		} else if (activeObject != null && bar == 2) {
			activeObject.values[33] = DEFEND;
			activeObject.values[97] = 3;
		}
		// 3 executes the turn, 1 (auto) one turn a second until -1 hands control back, 2 escapes
		// when state[201] allows it.
		int command = selectedIndex;
		if (command != 0 && command != 1) {
			selectedIndex = 0;
		}
		long now = System.currentTimeMillis();
		if (command == 3 || command == 1 && now >= autoAt) {
			autoAt = now + 1000;
			resolveTurn(command == 1);
		} else if (command == 2 && state[201] == 0) {
			endBattle(2);
		} else if (command == -1) {
			newTurn();
			AndroidMIDlet.getInstance().runOnUiThread(this);
		}
	}

	private void resolveTurn(boolean auto) {
		for (int i = 0; i < 6; i++) {
			DataNode p = iconButtons[i];
			if (p == null || p.values[77] <= 0) {
				continue;
			}
			if (p.values[97] != 3) {
				p.values[33] = 0;
				p.parent = null;
			} else if (p.values[33] == DEFEND) {
				continue;
			} else if (auto && itemOf(p) != -1) {
				// Auto takes the item that a Go takes (Fc1Setter.stop).
				flags[itemOf(p)]--;
			}
			// An action on enemies whose target is gone (or no enemy) hits the first living enemy.
			int at = 857 + p.values[33] * 7;
			boolean foe = data[at + 4] == 2 || data[at + 4] == 4;
			if (p.parent == null || foe && (p.parent.values[20] != 0 || p.parent.values[77] <= 0)) {
				p.parent = firstAlive(foe ? enemies : iconButtons);
			}
			if (p.parent != null && p.values[78] >= data[at + 2]) {
				initUnitStats(p);
				runTurn(p);
				p.values[78] -= p.values[46];
			}
		}
		// Each enemy hits the next living party member in turn.
		for (int k = 0; k < enemies.length; k++) {
			DataNode e = enemies[k];
			DataNode target = null;
			for (int i = 0; i < 6 && target == null; i++) {
				DataNode p = iconButtons[(turns + i) % 6];
				target = p != null && p.values[77] > 0 ? p : null;
			}
			turns++;
			if (e.values[77] > 0 && target != null) {
				e.values[33] = 0;
				e.parent = target;
				runTurn(e);
			}
		}
		for (int k = 0; k < enemies.length; k++) {
			RenderAssets.dashboard.setCharacterBar(0, enemies[k].values[42], enemies[k].values[77], enemies[k].values[79]);
		}
		for (int i = 0; i < 6; i++) {
			DataNode p = iconButtons[i];
			if (p != null) {
				RenderAssets.dashboard.setCharacterBar(1, p.values[42], p.values[77], p.values[79]);
				RenderAssets.dashboard.setCharacterStat(p.values[42], p.values[78], p.values[80]);
			}
		}
		if (firstAlive(enemies) == null) {
			endBattle(0);
		} else if (firstAlive(iconButtons) == null) {
			endBattle(1);
		} else {
			newTurn();
			RenderAssets.dashboard.recoverEnableState();
		}
	}

	private static DataNode firstAlive(DataNode[] group) {
		for (int i = 0; i < group.length; i++) {
			if (group[i] != null && group[i].values[77] > 0) {
				return group[i];
			}
		}
		return null;
	}

	/** 0 victory, 1 defeat, 2 escape. */
	private void endBattle(int result) {
		LayoutUtils.hideAsync(RenderAssets.dashboard);
		gold = exp = 0;
		if (result == 0) {
			for (int k = 0; k < enemies.length; k++) {
				gold += enemies[k].values[87];
				exp += enemies[k].values[88];
			}
			state[97] += gold;
			for (int i = 0; i < 6; i++) {
				DataNode p = iconButtons[i];
				if (p != null && p.values[77] > 0) {
					p.values[84] += exp;
					for (; p.values[84] >= p.values[75] * p.values[75] * 10; p.values[75]++) {
						p.values[79] += 6;
						p.values[80] += p.values[80] > 0 ? 2 : 0;
						p.values[76]++;
						p.values[81]++;
						updateStats(p);
					}
				}
			}
		} else if (result == 1) {
			state[24]++;
			state[97] /= 2;
			for (int i = 0; i < 6; i++) {
				if (iconButtons[i] != null) {
					iconButtons[i].values[77] = 1;
				}
			}
		} else {
			state[23]++;
		}
		RenderAssets.messagePanel.showMessage(1, stringTable[8 + result], 0);
		if (result == 0) {
			RenderAssets.messagePanel.showMessage(2, stringTable[11] + " " + gold, gold);
			RenderAssets.messagePanel.showMessage(3, stringTable[12] + " " + exp, exp);
		}
		selectedIndex = 0;
		mode = RESULT;
		AndroidMIDlet.getInstance().runOnUiThread(this);
		LayoutUtils.showWithParamsAsync(RenderAssets.messagePanel, LayoutUtils.createLayoutParams(3));
	}

	/** On the UI thread: starts the dashboard's command input, or fills the result panel's values. */
	@Override
	public void run() {
		if (mode == RESULT) {
			RenderAssets.messagePanel.setTopValue(exp);
			RenderAssets.messagePanel.setBottomValue(gold);
		} else {
			RenderAssets.dashboard.enableAll();
		}
	}

	@Override
	public void paint(BitmapFrame g) {
		int w = owner.getWidth(), h = owner.getHeight();
		if (mode == TITLE || mode >= INTRO) {
			g.setColor(mode == TITLE ? 0x203060 : 0x302038);
			g.fillRect(0, 0, w, h);
			return;
		}
		for (int ty = 0; ty < h; ty += 32) {
			for (int tx = 0; tx < w; tx += 32) {
				g.setColor(((tx + ty) & 32) == 0 ? 0x4c9a3c : 0x5aa848);
				g.fillRect(tx, ty, 32, 32);
			}
		}
		g.setColor(0xffffff);
		g.fillRect(posX - 10, posY - 10, 20, 20);
		g.setColor(0xd02020);
		g.fillRect(posX - 8, posY - 8, 16, 16);
	}

	/** Writes record 1 of the named store; the mask bits pick the sections (1 system, 2 game, 4 log). */
	public static synchronized void saveData(String name, int mask) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(mask);
			if ((mask & 1) != 0) {
				out.writeInt(state[2]);
				out.writeInt(state[7]);
			}
			if ((mask & 2) != 0) {
				state[21]++;
				int[] v = { state[94], state[95], state[97], state[105], posX, posY, eventIndex };
				for (int i = 0; i < v.length; i++) {
					out.writeInt(v[i]);
				}
				out.write(flags);
				for (int i = 0; i < 6; i++) {
					out.writeBoolean(iconButtons[i] != null);
					for (int j = 0; iconButtons[i] != null && j < 133; j++) {
						out.writeInt(iconButtons[i].values[j]);
					}
				}
			}
			if ((mask & 4) != 0) {
				for (int i = 21; i <= 27; i++) {
					out.writeInt(state[i]);
				}
			}
			RecordStore.openRecordStore(name, true).writeRecord(1, bytes.toByteArray());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static synchronized void loadData(String name) {
		try {
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(RecordStore.openRecordStore(name, false).getRecord(1)));
			int mask = in.readInt();
			if ((mask & 1) != 0) {
				state[2] = in.readInt();
				state[7] = in.readInt();
			}
			if ((mask & 2) != 0) {
				state[94] = in.readInt();
				state[95] = in.readInt();
				state[97] = in.readInt();
				state[105] = in.readInt();
				posX = in.readInt();
				posY = in.readInt();
				eventIndex = in.readInt();
				in.readFully(flags);
				for (int i = 0; i < 6; i++) {
					iconButtons[i] = in.readBoolean() ? new DataNode(1) : null;
					for (int j = 0; iconButtons[i] != null && j < 133; j++) {
						iconButtons[i].values[j] = in.readInt();
					}
				}
			}
			if ((mask & 4) != 0) {
				for (int i = 21; i <= 27; i++) {
					state[i] = in.readInt();
				}
			}
		} catch (Exception e) {
			// No record yet.
		}
	}

	/** Slot 0 plays background music n (kept for resume), slot 1 sound effect n. */
	public static void setSlotValue(int slot, int value) {
		if (slot == 1) {
			SoundPlayer.playSe(value);
		} else {
			GmodeBoot.lastBgm = value;
			SoundPlayer.playBgmLooped(value, true);
		}
	}

	public static void resetAll() {
		if (instance != null && instance.owner != null) {
			instance.owner.clearKeys();
		}
	}

	public static int clamp(int v, int lo, int hi, boolean wrap) {
		if (v < lo) {
			return wrap ? hi : lo;
		}
		if (v > hi) {
			return wrap ? lo : hi;
		}
		return v;
	}

	public static void incrementFlag(int id) {
		if (id >= 0 && flags[id] < 99) {
			flags[id]++;
		}
	}

	public static DataNode findById(int id) {
		for (int i = 0; i < iconButtons.length; i++) {
			if (iconButtons[i] != null && iconButtons[i].values[71] == id) {
				return iconButtons[i];
			}
		}
		return null;
	}

	public static int levelTier(int id) {
		return id < 0 || items[id] == null ? 0 : items[id][1];
	}

	/** Column 0 is the item's bonus, column 1 the mask of the characters who may equip it. */
	public static int getStat(int id, int column) {
		return id < 0 || items[id] == null ? 0 : items[id][2 + column];
	}

	/** The MP cost of magic index - 1 (kind 0) or of skill index (kind 1). */
	public static int setCursor(int kind, int index, DataNode unit) {
		return data[857 + 7 * (kind == 0 ? 41 + index : 31 + index) + 2];
	}

	public static int countUnits() {
		int n = 0;
		for (int i = 0; i < iconButtons.length; i++) {
			if (iconButtons[i] != null) {
				n++;
			}
		}
		return n;
	}

	public static DataNode getPartyMember(int index) {
		for (int i = 0; i < iconButtons.length; i++) {
			if (iconButtons[i] != null && index-- == 0) {
				return iconButtons[i];
			}
		}
		return null;
	}

	public static void setRange(int from, int to, int size) {
		rangeFrom = from;
		rangeTo = to;
		rangeSize = size;
	}

	/** Names of the owned items of the range in id order, padded with "". */
	public static String[] getFlaggedStrings() {
		String[] names = new String[rangeSize];
		int[] ids = new int[rangeSize];
		int n = 0;
		for (int id = rangeFrom; id < rangeTo && n < rangeSize; id++) {
			if (flags[id] != 0) {
				names[n] = stringTable[id + 173];
				ids[n++] = id;
			}
		}
		for (; n < rangeSize; n++) {
			names[n] = "";
			ids[n] = -1;
		}
		flaggedIds = ids;
		return names;
	}

	public static int findFlagged(int n) {
		return n < flaggedIds.length ? flaggedIds[n] : -1;
	}

	public static String[] copyNames(int start, int count) {
		String[] names = new String[count];
		System.arraycopy(stringTable, start, names, 0, count);
		return names;
	}

	/** Group 0 is the enemies of the battle (only the living ones when present), group 1 the party. */
	public static int countGroup(int group, boolean present) {
		int n = 0;
		while (group == 0 && getUnit(0, n, present) != null) {
			n++;
		}
		return group == 0 ? n : countUnits();
	}

	public static DataNode getUnit(int group, int index, boolean present) {
		for (int k = 0; group == 0 && k < enemies.length; k++) {
			if ((!present || enemies[k].values[77] > 0) && index-- == 0) {
				return enemies[k];
			}
		}
		return group == 0 ? null : getPartyMember(index);
	}

	/** The picture of enemy kind (index - 51) / 2: a PNG of one solid colour. */
	public static byte[] loadLevel(int index) {
		if (pictures[index] == null) {
			Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
			bitmap.eraseColor(0xff000000 | kinds[(index - 51) >> 1][7]);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			pictures[index] = out.toByteArray();
		}
		return pictures[index];
	}

	public static void initUnitStats(DataNode unit) {
		updateStats(unit);
		unit.values[46] = 0;
	}

	/** Attack is strength plus the weapon, defense vitality plus armor and accessory. */
	public static void updateStats(DataNode unit) {
		unit.values[85] = unit.values[76] + getStat(unit.values[72], 0);
		unit.values[86] = unit.values[81] + getStat(unit.values[73], 0) + getStat(unit.values[74], 0);
	}

	/** Runs action values[33] of the unit on its parent, or on its whole group for group actions. */
	public static void runTurn(DataNode unit) {
		int at = 857 + unit.values[33] * 7;
		unit.values[46] = data[at + 2];
		if (data[at + 4] >= 3) {
			DataNode[] group = data[at + 4] == 3 ? iconButtons : enemies;
			for (int i = 0; i < group.length; i++) {
				if (group[i] != null) {
					apply(unit, group[i], data[at], data[at + 1]);
				}
			}
		} else if (unit.parent != null) {
			apply(unit, unit.parent, data[at], data[at + 1]);
		}
	}

	private static void apply(DataNode unit, DataNode target, int effect, int power) {
		int[] t = target.values;
		if (effect == 1 && t[77] > 0) {
			t[77] = Math.min(t[79], t[77] + power);
		} else if (effect == 2 && t[77] > 0) {
			// A defending member takes half.
			int damage = Math.max(1, (power + unit.values[85] - t[86] / 2) / (t[97] == 3 && t[33] == DEFEND ? 2 : 1));
			t[77] = Math.max(0, t[77] - damage);
			if (unit.values[20] == 1) {
				state[27] = Math.max(state[27], damage);
			}
		} else if (effect == 3) {
			t[78] = Math.min(t[80], t[78] + power);
		} else if (effect == 4 && t[77] == 0) {
			t[77] = Math.max(1, t[79] * power / 100);
		}
	}
}
