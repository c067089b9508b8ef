/*
 * Draws a game screen onto a SurfaceView through a fixed 480x320 off-screen bitmap. Each draw
 * wraps the bitmap in a BitmapFrame, lets the game paint into it, then copies it to the locked
 * surface canvas scaled to the display. Surface callbacks flip a ready flag, and draw does nothing
 * while it is false, so painting starts only after surfaceCreated. repaint draws at once on the
 * calling thread.
 */
package j2ab.android.surface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import midp.core.ui.BaseScreen;
import midp.core.ui.BitmapFrame;
import j2ab.android.display.GameTarget;

public final class GameSurfaceView extends SurfaceView implements SurfaceHolder.Callback, GameView {

    private BaseScreen game;
    private BitmapFrame frame;
    private final SurfaceHolder holder;
    private Canvas canvas;
    private boolean surfaceReady = false;
    private int startY = 0;
    private int startX = 0;
    private final Bitmap buffer;

    private Paint paint = new Paint();
    public GameSurfaceView(Context context, GameTarget target, BaseScreen game) {
        super(context);
        paint.setColor(Color.BLUE);

        /* AufnehmenFokus, so dass wir Tasteneingabe empfangen. */
        setFocusable(true);

        // init buffer
        buffer = SurfaceUtil.createBuffer();
        // The buffer is white only at start and is not cleared between frames, so each game paint
        // draws over the previous frame.
        buffer.eraseColor(Color.WHITE);

        this.game = game;

        holder = getHolder();
        holder.addCallback(this);

        Point point = SurfaceUtil.createOrigin();
        startX = point.x;
        startY = point.y;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public synchronized void draw(int x, int y, int width, int height) {
        if (surfaceReady) {
            // lockCanvas gives null when the surface cannot be locked; that frame is then skipped.
            canvas = holder.lockCanvas(new Rect(x, y, x + width, y + height));
            if (canvas == null) {
                return;
            }
            // Scaling is set before drawing, so the bitmap drawn at the origin is stretched by
            // scaleX and scaleY to the display.
            SurfaceUtil.applyScale(canvas);
            frame = new BitmapFrame(this.buffer);
            game.paint(frame);
            // startX and startY come from createOrigin, which gives 0, 0.
            canvas.drawBitmap(frame.bitmap,startX,startY,null);
            holder.unlockCanvasAndPost(canvas);
            frame = null;
        }
    }

    @Override
    public void repaint(int x, int y, int width, int height) {
        draw(x,y,width,height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        System.out.println("surfaceChanged");
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        System.out.println("surfaceCreated");
        surfaceReady = true;
    }

    // Synchronized with draw, so the surface is not torn down while a frame holds its canvas.
    @Override
    public synchronized void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        System.out.println("surfaceDestroyed");
        surfaceReady = false;
    }
}
