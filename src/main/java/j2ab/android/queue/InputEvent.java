/*
 * Base for queued events: holds an int type code, and each subclass returns its payload through
 * getData.
 */
package j2ab.android.queue;

public abstract class InputEvent {
    private int type;

    public InputEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public abstract Object getData();
}
