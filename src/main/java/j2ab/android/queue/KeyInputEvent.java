/*
 * Key event whose payload is the key id, boxed to an Integer by getData for the dispatcher to
 * unbox.
 */
package j2ab.android.queue;

public final class KeyInputEvent extends InputEvent {
    private int keyCode;

    public KeyInputEvent(int type, int keyCode) {
        super(type);
        this.keyCode = keyCode;
    }

    @Override
    public final Object getData() {
        return this.keyCode;
    }
}
