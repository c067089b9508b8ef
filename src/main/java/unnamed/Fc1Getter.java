/*
 * Implements the game data interface by reading GameScreen's static arrays and helpers and packing
 * the results into chapters, skills, choices, options, messages, events and stages. Name lists
 * mark absent slots with empty strings, and callers skip those slots while keeping their index.
 * getMember writes GameScreen.selected as it reads, so any method that builds chapters, including
 * hasTypeTwo, hasTypeThree and getSkills, leaves that field on the last chapter built.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Vector;

import net.ixvolia.util.model.GameData;
import net.ixvolia.util.model.data.Chapter;
import net.ixvolia.util.model.data.Choice;
import net.ixvolia.util.model.data.Event;
import net.ixvolia.util.model.data.GameState;
import net.ixvolia.util.model.data.Message;
import net.ixvolia.util.model.data.Option;
import net.ixvolia.util.model.data.Skill;
import net.ixvolia.util.model.data.Stage;

public class Fc1Getter implements GameData {
	/**
	 * A single iterator shared by every Vector copy loop here. Each loop reassigns it before use,
	 * so calls must not overlap across threads.
	 */
	private Enumeration enumerator;

	private Skill[] toArray(final Vector items) {
		final Skill[] result = new Skill[items.size()];

		int i = 0;
		for (enumerator = items.elements(); enumerator.hasMoreElements(); i++)
			result[i] = (Skill) enumerator.nextElement();
		return result;
	}

	/**
	 * Resolves the id through findFlagged, so a level that maps to id 4 reads stringTable[283].
	 */
	private String getName(final int level) {
		return GameScreen.stringTable[GameScreen.findFlagged(level) + 279];
	}

	private int getType(final int level) {
		return GameScreen.levelTier(GameScreen.findFlagged(level));
	}

	private static int getLimit(final int level) {
		return GameScreen.setCursor(0, level + 1, GameScreen.findById(3));
	}

	/**
	 * Collects values[71] of each party member whose bit is set in the mask from getStat(type, 1).
	 * For example, mask 5 keeps members with values[71] of 0 or 2 and drops 1. Java takes the
	 * shift distance modulo 32.
	 */
	private int[] getIds(final int type) {
		final Vector result = new Vector();
		for (int i = 0; i < GameScreen.countUnits(); i++) {
			final DataNode node = GameScreen.getPartyMember(i);

			if ((GameScreen.getStat(type, 1) & 0x1 << node.values[71]) != 0)
				result.addElement(new Integer(node.values[71]));
		}

		final int[] objects = new int[result.size()];
		int i = 0;
		for (enumerator = result.elements(); enumerator.hasMoreElements(); i++)
			objects[i] = ((Integer) enumerator.nextElement()).intValue();
		return objects;
	}

	private static String[] loadNames() {
		GameScreen.setRange(0, GameScreen.flags.length,
				GameScreen.flags.length);
		return GameScreen.getFlaggedStrings();
	}

	/**
	 * Takes ten names and blanks slot i when bit i of state[95] is clear, or when state[158] and
	 * levelData[i + 2202] are both zero. A state[95] of 6 keeps at most slots 1 and 2.
	 */
	private static String[] loadVisibleNames() {
		final String[] names = GameScreen.copyNames(379, 10);

		for (int i = 0; i < names.length; i++) {
			if ((GameScreen.state[95] & 0x1 << i) == 0)
				names[i] = "";
			if (GameScreen.state[158] == 0 && GameScreen.levelData[i + 2202] == 0)
				names[i] = "";
		}
		return names;
	}

	/**
	 * Six names, gated only by the bits of state[94]; a state[94] of 1 keeps slot 0 alone.
	 */
	private static String[] loadOptionalNames() {
		final String[] names = GameScreen.copyNames(399, 6);

		for (int i = 0; i < names.length; i++)
			if ((GameScreen.state[94] & 0x1 << i) == 0)
				names[i] = "";

		return names;
	}

	/**
	 * Each call builds every chapter through getMembers, then stops at the first one with id 3.
	 */
	private boolean hasTypeThree() {
		boolean result = false;
		final Chapter[] stages = getMembers();

		for (int i = 0; i < stages.length; i++) {
			if (stages[i].id == 3) {
				result = true;
				break;
			}
		}

		return result;
	}

	private boolean hasTypeTwo() {
		boolean result = false;
		final Chapter[] stages = getMembers();

		for (int i = 0; i < stages.length; i++) {
			if (stages[i].id == 2) {
				result = true;
				break;
			}
		}

		return result;
	}

	@Override
	public final Chapter getMember(final int stageId) {
		GameScreen.selected = GameScreen.findById(stageId);

		// A -1 in values[72], values[73] or values[74] gives a null string. Any other value v
		// reads stringTable[v + 173], so 2 reads entry 175.
		final String units = (GameScreen.selected.values[72] != -1 ? GameScreen.stringTable[GameScreen.selected.values[72]
				+ 173]
				: null);
		final String traps = (GameScreen.selected.values[73] != -1 ? GameScreen.stringTable[GameScreen.selected.values[73]
				+ 173]
				: null);
		final String name = (GameScreen.selected.values[74] != -1 ? GameScreen.stringTable[GameScreen.selected.values[74]
				+ 173]
				: null);

		return new Chapter(GameScreen.selected.values[71],
				GameScreen.stringTable[GameScreen.selected.values[71] + 273],
				units, traps, name, GameScreen.selected.values[75],
				GameScreen.selected.values[76],
				GameScreen.selected.values[77],
				GameScreen.selected.values[78],
				GameScreen.selected.values[79],
				GameScreen.selected.values[80],
				GameScreen.selected.values[81],
				GameScreen.selected.values[82],
				GameScreen.selected.values[83],
				GameScreen.selected.values[84],
				GameScreen.getStat(GameScreen.selected.values[72], 0),
				GameScreen.getStat(GameScreen.selected.values[73], 0),
				GameScreen.getStat(GameScreen.selected.values[74], 0), true);
	}

	@Override
	public final boolean isReady() {
		// Readiness means state[2] is nonzero, and the test is also printed to standard output.
		System.out
				.println(" FlyHightMain.work[SAVE] != 0; => "
						+ (GameScreen.state[2] != 0));
		return GameScreen.state[2] != 0;
	}

	@Override
	public final Choice[] getItems(final int itemType, final int level) {
		final String[] levels = loadNames();
		final Vector items = new Vector();
		int rank = -1;
		int[] aim = null;

		// Empty names are skipped. Tier 1 becomes type 0, tier 2 becomes type 1, and tier 3
		// becomes type 2 with a fixed aim list, while any other tier is dropped.
		for (int i = 0; i < levels.length; i++) {
			final String name = levels[i];

			if (!name.equals("")) {
				final int id = GameScreen.findFlagged(i);
				int type = -1;

				switch (getType(i)) {
				case 1:
					rank = GameScreen.getStat(id, 0);
					aim = getIds(id);
					type = 0;
					break;
				case 2:
					rank = GameScreen.getStat(id, 0);
					aim = getIds(id);
					type = 1;
					break;
				case 3:
					type = 2;
					aim = new int[] { 5, 4, 1, 2, 0, 3 };
					break;
				}

				if (type != -1) {
					final Choice item = new Choice(id, type, name, rank,
							getName(i), aim, true);
					// Enablement is decided by Choice.contains for the requested level.
					item.enabled = item.contains(level);
					items.addElement(item);
				}
			}
		}

		// Every choice is built first, and only those whose type equals itemType are then kept, in
		// list order. For example, itemType 1 returns only tier-2 entries.
		final Vector result = new Vector();

		for (enumerator = items.elements(); enumerator.hasMoreElements();) {
			final Choice item = (Choice) enumerator.nextElement();

			if (item.type == itemType)
				result.addElement(item);
		}

		final Choice[] list = new Choice[result.size()];

		int i = 0;
		for (enumerator = result.elements(); enumerator.hasMoreElements(); i++)
			list[i] = (Choice) enumerator.nextElement();
		return list;
	}

	@Override
	public final Skill[] getSkills(final int limit, final boolean vip) {
		final Vector skills = new Vector();
		int index = 0;

		// A limit of 200 asks for both groups, 100 for the visible group and 101 for the optional
		// group. Any other limit, or a missing chapter 2 or 3, leaves that group out, and if both
		// groups are left out the array is empty.
		if (hasTypeTwo() && (limit == 200 || limit == 100)) {
			final String[] names = loadVisibleNames();

			for (int i = 0; i < names.length; i++) {
				final String name = names[i];
				if (!name.equals("")) {
					final int skill = GameScreen.setCursor(1, index,
							GameScreen.findById(2));
					// A skill is enabled when the chapter 2 length is at least the value from
					// setCursor, so a cost of 3 against a length of 5 is enabled.
					final int totalSkills = getMember(2).length;

					skills.addElement(new Skill(index, 2, name,
							GameScreen.stringTable[index + 389],
							skill, totalSkills, 100,
							totalSkills >= skill));
				}

				// The index advances for blank slots too, so each skill keeps its slot number and
				// its stringTable entry at index + 389.
				index++;
			}
		}

		if (hasTypeThree() && (limit == 200 || limit == 101)) {
			int i = 0;
			final String[] names = loadOptionalNames();

			for (int j = 0; j < names.length; j++) {
				final String name = names[j];

				if (!name.equals("")) {
					final int cost = getLimit(i);
					final int numSkills = getMember(3).length;

					// Optional skills also need vip, so with vip false every one of them is
					// disabled.
					skills.addElement(new Skill(i, 1, name,
							GameScreen.stringTable[i + 405],
							getLimit(i), numSkills, 101, vip
									&& numSkills >= cost));
				}

				i++;
			}
		}

		return toArray(skills);
	}

	@Override
	public final GameState getReward() {
		return new GameState(GameScreen.state[21],
				GameScreen.state[22], GameScreen.state[23],
				GameScreen.state[24],
				GameScreen.state[25],
				GameScreen.state[26],
				GameScreen.state[27]);
	}

	@Override
	public final int getCount() {
		// For example, a state[7] of 4 gives 40.
		return GameScreen.state[7] * 10;
	}

	@Override
	public final Chapter[] getMembers() {
		// Each getMember call overwrites GameScreen.selected, so after this loop it holds the last
		// stage built.
		final Chapter[] stages = new Chapter[GameScreen.countUnits()];
		int index = 0;

		// Slots are filled in iconButtons order, skipping null buttons. The array is sized by
		// countUnits, so the non-null buttons must not outnumber it.
		for (int i = 0; i < GameScreen.iconButtons.length; i++)
			if (GameScreen.iconButtons[i] != null) {
				stages[index] = getMember(GameScreen.iconButtons[i].values[71]);
				System.out.println(" GGGG getAllCharacter " + index + " "
						+ stages[index]);
				index++;
			}

		return stages;
	}

	@Override
	public final int getLives() {
		return GameScreen.state[97];
	}

	@Override
	public final int getScore() {
		// Integer division drops the remainder, so 57 gives 5.
		return GameScreen.state[105] / 10;
	}

	@Override
	public final Option[] getOptions() {
		final Option[] options = new Option[GameScreen.grid.length];

		// Builds one option per grid row, where column 0 is the id and column 1 the value. Tiers 0
		// and 4 get no id list, and every other tier gets getIds of the id. An option is enabled
		// when the value getLives returns is at least its own value, such as 30 against 25.
		for (int i = 0; i < GameScreen.grid.length; i++) {
			final int type = GameScreen.levelTier(GameScreen.grid[i][0]);
			final int value = GameScreen.grid[i][1];

			options[i] = new Option(GameScreen.grid[i][0], value,
					GameScreen.stringTable[GameScreen.grid[i][0] + 173],
					GameScreen.stringTable[GameScreen.grid[i][0] + 279], type,
					type != 0 && type != 4 ? getIds(GameScreen.grid[i][0])
							: null, GameScreen.state[97] >= value);
		}

		return options;
	}

	@Override
	public final Message[] getMessages() {
		final String[] names = loadNames();
		// Keeps one slot per name. Empty names and tiers other than 0 and 4 leave a null slot,
		// which AddItemsTask skips.
		final Message[] objects = new Message[names.length];

		for (int i = 0; i < names.length; i++) {
			String name = names[i];

			if (!name.equals("")) {
				final int type = getType(i);

				if (type == 0 || type == 4) {
					System.out.println(" i = " + i + "itemID = "
							+ GameScreen.findFlagged(i) + " itemType = " + type);

					final int id = GameScreen.findFlagged(i);
					final String title = getName(i);
					final byte pr = GameScreen.flags[GameScreen
							.findFlagged(i)];
					boolean enabled = false;

					// Tier 4 is always disabled. For tier 0, a nonzero state[158] enables ids up
					// to 10; otherwise ids up to 5 and ids 10 through 15 are enabled, so id 12 is
					// enabled only when state[158] is zero.
					if (type != 4) {
						if (GameScreen.state[158] != 0)
							enabled = GameScreen.findFlagged(i) <= 10;
						else if (GameScreen.state[158] == 0)
							if (GameScreen.findFlagged(i) <= 5)
								enabled = true;
							else
								enabled = (GameScreen.findFlagged(i) >= 10 && GameScreen
										.findFlagged(i) <= 15);
					}

					objects[i] = new Message(id, type, name, title, pr, enabled);
				}
			} else
				objects[i] = null;
		}

		return objects;
	}

	@Override
	public final boolean isPaused() {
		return GameScreen.state[201] == 0;
	}

	@Override
	public final Event[] getMonsters() {
		// A count of zero or less gives an empty array.
		final int creeps = GameScreen.countGroup(0, true);
		Event[] creepArray;

		if (creeps > 0) {
			creepArray = new Event[creeps];

			for (int i = 0; i < creeps; i++) {
				final DataNode creep = GameScreen.getUnit(0, i, true);

				// Each event's image is imageCache entry (values[71] << 1) + 51, which is 57 for a
				// values[71] of 3. Its position is values[38] and values[39] minus that image's
				// width and height.
				creepArray[i] = new Event(
						GameScreen.stringTable[creep.values[117] + 50],
						creep.values[71],
						creep.values[42], i,
						creep.values[77],
						creep.values[79],
						creep.values[38]
								- GameScreen.imageCache[(creep.values[71] << 1) + 50 + 1]
										.getWidth(),
						creep.values[39]
								- GameScreen.imageCache[(creep.values[71] << 1) + 50 + 1]
										.getHeight(),
						GameScreen.imageCache[(creep.values[71] << 1) + 50 + 1]
								.getWidth(),
						GameScreen.imageCache[(creep.values[71] << 1) + 50 + 1]
								.getHeight(),
						creep.values[67] == 1,
						GameScreen.loadLevel((creep.values[71] << 1) + 50 + 1),
						creep.values[121],
						creep.values[122]);
			}
		} else
			creepArray = new Event[0];

		return creepArray;
	}

	@Override
	public final Stage[] getBattleMembers() {
		final Stage[] myStages = new Stage[GameScreen.countGroup(1, true)];

		// countGroup is called again on every pass and must stay equal to the array length while
		// the array is filled.
		for (int i = 0; i < GameScreen.countGroup(1, true); i++) {
			final DataNode unit = GameScreen.getUnit(1, i, true);

			myStages[i] = new Stage(unit.values[71],
					unit.values[42], i, unit.values[77],
					unit.values[79], unit.values[78],
					unit.values[80], 0, 0, 0, 0,
					unit.values[49] != 0,
					unit.values[55] != 0,
					unit.values[53] != 0);
		}

		return myStages;
	}
}
