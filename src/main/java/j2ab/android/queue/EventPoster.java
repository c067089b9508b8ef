/*
 * Gives subclasses a shorthand for queuing key events.
 */
package j2ab.android.queue;

public abstract class EventPoster {
  protected static void postKey(int type, int keyCode) {
      EventQueue.post(new KeyInputEvent(type, keyCode));
  }
}
