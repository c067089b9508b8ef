package net.ixvolia.util.model;

import java.util.Observable;

import net.ixvolia.util.model.data.Option;

/**
 * Each notify method applies its change through an abstract hook, then marks the model changed and
 * passes an EVENT_UPDATED code to observers.
 */
public abstract class GameModel extends Observable {

	/**
	 * Sent to observers after setScore.
	 */
	public static final int EVENT_UPDATED_00 = 0;

	/**
	 * Sent to observers after setStage.
	 */
	public static final int EVENT_UPDATED_01 = 1;

	/**
	 * Sent to observers after applyPair or applyTriple.
	 */
	public static final int EVENT_UPDATED_02 = 2;

	/**
	 * Sent to observers after applyOption.
	 */
	public static final int EVENT_UPDATED_03 = 3;

	/**
	 * Applies the values and notifies observers.
	 */
	public final void notifyPair0(final int value0, final int value1) {
		this.setScore(value0, value1);
		// Must run after the apply call and before notifyObservers, because Observable sends
		// nothing unless the changed flag is set.
		this.setChanged();
		// The int code is autoboxed and arrives at observers as an Integer argument.
		this.notifyObservers(EVENT_UPDATED_00);
	}

	/**
	 * Applies the values and notifies observers.
	 */
	public final void notifyPair1(final int id, final int points) {
		this.setStage(id, points);
		this.setChanged();
		this.notifyObservers(EVENT_UPDATED_01);
	}

	/**
	 * Applies the values and notifies observers.
	 */
	public final void notifyPair2(final int d0, final int d1) {
		this.applyPair(d0, d1);
		this.setChanged();
		this.notifyObservers(EVENT_UPDATED_02);
	}

	/**
	 * Applies the values and notifies observers.
	 */
	public final void notifyTriple(final int points, final int d0, final int d1) {
		this.applyTriple(points, d0, d1);
		this.setChanged();
		// Uses the same code as notifyPair2, so observers cannot tell applyTriple from applyPair
		// by the code alone.
		this.notifyObservers(EVENT_UPDATED_02);
	}

	/**
	 * Applies the option and notifies observers.
	 */
	public final void notifyOption(final Option option) {
		this.applyOption(option);
		this.setChanged();
		this.notifyObservers(EVENT_UPDATED_03);
	}

	protected abstract void applyOption(Option option);
	protected abstract void applyTriple(int points, int d0, int d1);
	protected abstract void applyPair(int d0, int d1);
	protected abstract void setScore(int a, int b);
	protected abstract void setStage(int a, int b);
	public abstract void setTimer(int phase);
	public abstract void reset();
	public abstract void resume();
	public abstract void pause();
	public abstract void start();
	public abstract void stop();
	public abstract void setCount(int count);
	public abstract void setPhase(int phase);
	public abstract void setRange(int id, int key);
	public abstract void setOption(int index);
	public abstract void setPair(int d0, int d1);
	public abstract void setLives(int count);
	public abstract void clear();
	public abstract void applyList(int[] data);
}
