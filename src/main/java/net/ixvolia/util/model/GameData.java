/*
 * Describes game data that callers only read. It offers counts, score, lives, pause and readiness
 * flags, and arrays of the data objects from the data package.
 */
package net.ixvolia.util.model;

import net.ixvolia.util.model.data.Chapter;
import net.ixvolia.util.model.data.Choice;
import net.ixvolia.util.model.data.Event;
import net.ixvolia.util.model.data.GameState;
import net.ixvolia.util.model.data.Message;
import net.ixvolia.util.model.data.Option;
import net.ixvolia.util.model.data.Skill;
import net.ixvolia.util.model.data.Stage;

public interface GameData {

	public abstract int getCount();
	public abstract GameState getReward();
	public abstract Event[] getMonsters();
	public abstract Skill[] getSkills(int i, boolean enabled);
	public abstract boolean isReady();
	public abstract Stage[] getBattleMembers();
	/**
	 * Note that getMember returns a Chapter, while getBattleMembers is the method that returns Stage
	 * objects.
	 */
	public abstract Chapter getMember(int id);
	/**
	 * Implementations get both an id and the selected option index when they build the Choice
	 * array.
	 */
	public abstract Choice[] getItems(int id, int selectedOption);
	public abstract int getLives();
	public abstract int getScore();
	public abstract Chapter[] getMembers();
	public abstract Message[] getMessages();
	public abstract boolean isPaused();
	public abstract Option[] getOptions();
}
