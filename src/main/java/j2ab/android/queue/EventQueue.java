/*
 * Shared static queue between input producers and a dispatcher thread, which starts when the class
 * is first used. post pushes under a lock and notifies; take waits until an event exists and
 * returns the oldest without removing it, leaving removal to the dispatcher after delivery.
 */
package j2ab.android.queue;

import java.util.Stack;
import java.util.Vector;

public final class EventQueue {
    static Vector listeners = new Vector();
    static Stack events = new Stack();
    private static Object lock = new Object();

    static{
        new Thread(new EventDispatcher()).start();
    }

    public static void post(InputEvent event){
        synchronized(lock){
            events.push(event);
            lock.notify();
        }
    }

    public static void addListener(InputListener listener){
        if (listener != null) {
            // Duplicates are not checked, so a listener added twice gets each event twice.
            listeners.add(listener);
        }
    }

    static InputEvent take() {
        if(events.size() == 0){
            synchronized(lock){
                try {
                    // Checked under the lock, so a post before this wait is not missed.
                    while(events.size() == 0){
                        lock.wait();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        // push appends at the end, so firstElement is the oldest event and the stack acts first
        // in, first out.
        return (InputEvent) events.firstElement();
    }
}
