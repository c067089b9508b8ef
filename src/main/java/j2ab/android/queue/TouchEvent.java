/*
 * Touch event that keeps its coordinates in a Point, which the dispatcher reads back as x and y.
 */
package j2ab.android.queue;

import android.graphics.Point;

public final class TouchEvent extends InputEvent {
    private Point point;
    public TouchEvent(int type, int x, int y) {
        super(type);
        this.point = new Point(x, y);
    }

    @Override
    public final Object getData() {
        return this.point;
    }
}
