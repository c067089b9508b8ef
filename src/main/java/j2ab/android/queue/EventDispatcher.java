/*
 * Runs endlessly on its own thread. Each pass waits for the oldest queued input event and hands it
 * to every registered listener, then removes it from the queue. Touch events pass the x and y of
 * their stored point; key events carry an id that is first translated into the key code listeners
 * receive.
 */
package j2ab.android.queue;

import android.graphics.Point;

import java.util.Vector;

final class EventDispatcher implements Runnable {
    @Override
    public final void run() {
        InputEvent event;

        while (true) {
            event = EventQueue.take();
            for (InputListener listener : (Vector<InputListener>) EventQueue.listeners) {
                if (event instanceof TouchEvent) {
                    int x = ((Point) event.getData()).x;
                    int y = ((Point) event.getData()).y;
                    listener.onTouch(event.getType(), x, y);
                } else if (event instanceof KeyInputEvent) {
                    int keyCode;

                    // translate the queued key id into the key code handed to listeners
                    switch((Integer) event.getData()) {
                        // For example, 101, which KeyTouchListener posts for the up direction key,
                        // reaches listeners as -1; ids 106 to 109 break that pattern, so each case
                        // is spelled out.
                        case 101:
                            keyCode = -1;
                            break;
                        case 102:
                            keyCode = -2;
                            break;
                        case 103:
                            keyCode = -3;
                            break;
                        case 104:
                            keyCode = -4;
                            break;
                        case 105:
                            keyCode = -5;
                            break;
                        case 106:
                            keyCode = -8;
                            break;
                        case 107:
                            keyCode = -14;
                            break;
                        case 108:
                            keyCode = -7;
                            break;
                        case 109:
                            keyCode = -6;
                            break;
                        default:
                            // Other ids are keypad characters, which are their own key codes.
                            keyCode = (Integer) event.getData();
                    }
                    listener.onKey(event.getType(), keyCode);
                }
            }
            // take returns the front event without removing it, so without this line the same
            // event would be delivered forever. remove(Object) drops the first equal element, and
            // no event class overrides equals, so it is this instance.
            EventQueue.events.remove(event);
        }
    }
}
