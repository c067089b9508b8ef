/*
 * Holds one chapter's settings. The constructor passes id and enabled to Entity and stores the
 * plain values. It then builds a ChapterTimer from the four tick values and the timer index, and
 * wraps the three label strings as Choices.
 */
package net.ixvolia.util.model.data;

public final class Chapter extends Entity {

	public int difficulty;

	public ChapterTimer timer;

	public int length;

	public String title;

	public int reward;

	public int stars;

	public int number;

	public Choice primary;

	public Choice secondary;

	public Choice tertiary;

	public Chapter(final int id, final String title, final String primary, final String secondary, final String tertiary,
			final int number, final int timerIndex, final int difficulty, final int length, final int reward, final int stars, final int tickStart,
			final int tickDuration, final int warnDuration, final int tickLoop, final int gold0, final int gold1,
			final int gold2, final boolean enabled) {
		super(enabled, id);
		this.title = title;
		this.number = number;
		this.difficulty = difficulty;
		this.length = length;
		this.reward = reward;
		this.stars = stars;
		// The timer receives this chapter while primary, secondary and tertiary are still null.
		this.timer = new ChapterTimer(this, tickStart, tickDuration, warnDuration, tickLoop, timerIndex);
		// Each Choice has id -1, an empty description and no tags, and is enabled. Its cost is the
		// matching gold value.
		this.primary = new Choice(-1, Choice.CHOICE_0, primary, gold0, "", null, true);
		this.secondary = new Choice(-1, Choice.CHOICE_1, secondary, gold1, "", null, true);
		this.tertiary = new Choice(-1, Choice.CHOICE_2, tertiary, gold2, "", null, true);
	}
}
