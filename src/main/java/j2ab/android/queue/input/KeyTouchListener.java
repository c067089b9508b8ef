/*
 * Turns Android key and touch callbacks on a view into queued input events. Keys are first mapped
 * to ids: 101 to 109 for direction, select, delete, menu and soft keys, and otherwise the keypad
 * character. They are posted with type 0 for a first press, 2 for a repeat and 1 for a release.
 * Touches are posted as type 3, 4 or 5 with rounded coordinates. Neither callback consumes its
 * event.
 */
package j2ab.android.queue.input;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import j2ab.android.queue.EventPoster;
import j2ab.android.queue.EventQueue;
import j2ab.android.queue.TouchEvent;

public final class KeyTouchListener extends EventPoster implements View.OnKeyListener, View.OnTouchListener {
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // shift keys are ignored
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            // Returning false posts nothing and leaves the shift key to the view's normal
            // handling.
            return false;
        }

        switch(keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_CLEAR:
            case KeyEvent.KEYCODE_DEL:
                keyCode = 106;
                break;
            case KeyEvent.KEYCODE_SOFT_LEFT:
                keyCode = 108;
                break;
            case KeyEvent.KEYCODE_SOFT_RIGHT:
                keyCode = 109;
                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                keyCode = 101;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                keyCode = 102;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                keyCode = 103;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                keyCode = 104;
                break;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                keyCode = 105;
                break;
            case KeyEvent.KEYCODE_MENU:
                keyCode = 107;
                break;

            default:
                // Other keys are posted as their keypad character ('0'-'9', '*', '#'; 0 for none),
                // which EventDispatcher passes on as the key code.
                keyCode = event.getNumber();
        }

        boolean handled = false;
        // Key actions other than down and up post nothing, even though the id was already
        // computed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getRepeatCount() == 0) {
                // pressed
                postKey(0, keyCode);
            } else {
                // repeated
                postKey(2, keyCode);
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            // released
            postKey(1, keyCode);
        }

        return handled;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int type;

        // 3 = pressed, 4 = released, 5 = dragged
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                type = 3;
                break;
            case MotionEvent.ACTION_UP:
                type = 4;
                break;
            case MotionEvent.ACTION_MOVE:
                type = 5;
                break;
            default:
                type = -1;
        }

        // Cancel and other touch actions were given -1 above and are dropped here.
        if (type != -1) {
            // Math.round turns a coordinate of 12.6 into 13 and 12.4 into 12.
            int x = Math.round(event.getX());
            int y = Math.round(event.getY());

            EventQueue.post(new TouchEvent(type, x, y));
        }

        // false leaves the touch unconsumed, so the view's own touch handling still runs.
        return false;
    }
}
