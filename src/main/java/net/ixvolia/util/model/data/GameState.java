/*
 * Holds seven int figures, each set by the constructor and left public and mutable.
 */
package net.ixvolia.util.model.data;

/**
 * The seven figures the stats screen shows, in its order.
 */
public final class GameState {

	public int bestRoundScore;
	public int maxRefineries;
	public int bestRefinery;
	public int maxWorkers;
	public int bestScore;
	public int maxSpiceAmount;
	public int maxUnits;

	/**
	 * All seven parameters are int and positional, so callers must pass them in field order;
	 * swapped arguments still compile.
	 */
	public GameState(final int bestRoundScore, final int maxRefineries, final int bestRefinery, final int maxWorkers,
			final int bestScore, final int maxSpiceAmount, final int maxUnits) {
		this.bestRoundScore = bestRoundScore;
		this.maxRefineries = maxRefineries;
		this.bestRefinery = bestRefinery;
		this.maxWorkers = maxWorkers;
		this.bestScore = bestScore;
		this.maxSpiceAmount = maxSpiceAmount;
		this.maxUnits = maxUnits;
	}
}
