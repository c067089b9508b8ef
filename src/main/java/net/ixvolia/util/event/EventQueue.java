package net.ixvolia.util.event;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

/**
 * Static command bus: post pushes an int, and one worker thread started by the static block takes
 * commands and hands each to every registered handler.
 */
public final class EventQueue {

	/**
	 * Stores observers.
	 */
	private static Vector observers = new Vector();

	/**
	 * Stores pending command.
	 */
	private static Stack pending = new Stack();

	/**
	 * Synchronization object. 
	 */
	private static Object lock = new Object();

	/**
	 * Starts the dispatch thread. 
	 */
	static {
		new Thread(new QueueWorker()).start();
	}

	/**
	 * Add pending command.
	 * @param command Command information to push.
	 */
	public static void post(final int command) {
		synchronized (EventQueue.lock) {
			// A Stack is LIFO, so when several commands are pending the most recently posted one
			// is dispatched first.
			EventQueue.pending.push(new Integer(command));
			// Wakes the worker if it is waiting inside take.
			EventQueue.lock.notify();
		}
	}

	/**
	 * Attach other observer.
	 * @param observer CommandHandler to add.
	 */
	public static void addHandler(final CommandHandler observer) {
		if (observer != null) {
			// Null handlers are ignored, and a handler added twice receives each command twice.
			EventQueue.observers.add(observer);
		}
	}

	/**
	 * Pop pending command.
	 * @return Popped command.
	 */
	static Integer take() {
		if (EventQueue.pending.size() == 0) {
			synchronized (EventQueue.lock) {
				try {
					// Checked under the lock, so a post before this wait is not missed.
					while (EventQueue.pending.size() == 0) {
						EventQueue.lock.wait();
					}
				} catch (InterruptedException e) {
					// ignore
				}
			}
		}
		return (Integer) EventQueue.pending.pop();
	}

	/**
	 * Execute all subscribers.
	 * @param command Command information to send all observers.
	 * @see net.ixvolia.util.event.CommandHandler
	 */
	static synchronized void dispatch(final int command) {
		// This is synchronized on the class rather than on lock, so post is never held up by a
		// handler that is still running.
		Enumeration e = EventQueue.observers.elements();
		while (e.hasMoreElements()) {
			((CommandHandler) e.nextElement()).onCommand(command);
		}
	}
}
