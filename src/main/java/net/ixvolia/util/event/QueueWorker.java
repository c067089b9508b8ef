package net.ixvolia.util.event;

/**
 * Implements callback inter-Thread.
 */
final class QueueWorker implements Runnable {

	/**
	 * Start callback execution.
	 */
	@Override
	public final void run() {
		// Runs for the life of the process; take waits while nothing is pending.
		while (true) {
			EventQueue.dispatch(EventQueue.take());
		}
	}
}
