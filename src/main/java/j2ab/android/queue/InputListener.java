/*
 * Receives dispatched events; key types run from 0 to 2 and touch types from 3 to 5.
 */
package j2ab.android.queue;

public interface InputListener {
    public void onKey(int type, int keyCode);

    public void onTouch(int type, int x, int y);
}
