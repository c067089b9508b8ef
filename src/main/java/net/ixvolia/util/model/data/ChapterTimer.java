package net.ixvolia.util.model.data;

/**
 * Five figures of a Chapter, kept in the order they are given.
 */
public final class ChapterTimer {

	public int hours;
	public int minutes;
	public int seconds;
	public int frames;
	public int ticks;

	public ChapterTimer(final Chapter chapter, final int hours, final int minutes, final int seconds, final int frames,
			final int ticks) {
		this.hours = hours;
		this.minutes = minutes;
		this.seconds = seconds;
		this.frames = frames;
		this.ticks = ticks;
	}
}
