/*
 * A custom View that turns touches on an on-screen joystick into directional key press and release
 * events for the game's event queue. The constructor loads the base and thumb images and scales
 * them from the screen width. onLayout anchors the base at the bottom-left of the view bounds and
 * derives the center and the touch radius from it. onTouch maps each touch to one of four sectors
 * through sectorFor and posts key changes through dispatchDirection, and onDraw paints base and
 * thumb at the positions these leave behind. lastSector carries the held direction from one touch
 * event to the next, so each press is matched by one release.
 */
package net.ixvolia.util.render.comp.joystick;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import j2ab.android.queue.EventQueue;
import j2ab.android.queue.KeyInputEvent;
import j2ab.android.midlet.AndroidMIDlet;
import net.ixvolia.R;

public final class Joystick
        extends View
        implements View.OnTouchListener
{

    /**
     * Pixels added to the thumb's drawn y, on top of the centering by halfThumbWidth.
     */
    private static final int THUMB_VER_OFFSET = 10;

    // sectors of the joystick base
    private static final int NONE = -888;
    private static final int DIR_UP = 0;
    private static final int DIR_DOWN = 1;
    private static final int DIR_LEFT = 2;
    private static final int DIR_RIGHT = 3;

    // key states and key codes posted to the event queue
    private static final int PRESSED = 0;
    private static final int RELEASED = 1;
    private static final int KEY_UP = 101;
    private static final int KEY_DOWN = 102;
    private static final int KEY_LEFT = 103;
    private static final int KEY_RIGHT = 104;

    private Bitmap baseBitmap;
    private Bitmap thumbBitmap;
    private BitmapDrawable baseDrawable;
    private BitmapDrawable thumbDrawable;

    /**
     * Integer copy of the center, used by sectorFor to place the thumb; centerFx and centerFy hold
     * the same point as floats for hit tests and drawing.
     */
    private int centerX;
    private int centerY;
    private float halfThumbWidth;
    private int halfBaseWidth;
    private float thumbX;
    private float thumbY;
    private float centerFx;
    private float centerFy;

    /**
     * Touches farther than this from the center end the gesture; onLayout sets it to 1.5 times
     * halfBaseWidth.
     */
    private float maxRadius;

    /**
     * Direction currently held down, or NONE when no key is pressed; onTouch compares each new
     * sector against it.
     */
    private int lastSector = NONE;
    /**
     * Horizontal pixel shift for the thumb, read from a string resource.
     */
    private int offset;

    public Joystick(final Context context)
    {
        super(context);

        baseDrawable = new BitmapDrawable(context.getResources().openRawResource(R.drawable.move));
        thumbDrawable = new BitmapDrawable(context.getResources().openRawResource(R.drawable.control));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        baseDrawable.setTargetDensity(dm);
        thumbDrawable.setTargetDensity(dm);

        Log.d("PRADA", " GGGG LIMITED_R " + maxRadius);

        setOnTouchListener(this);

        offset = readConfigInt(context);

        // Both bitmaps are squares sized from the display width, e.g. a 1080 px wide display gives
        // a 308 px base (1080 / 3.5) and a 77 px thumb (1080 / 14).
        baseBitmap = Bitmap.createScaledBitmap(baseDrawable.getBitmap(),
                baseSize(),
                baseSize(),
                false);
        thumbBitmap = Bitmap.createScaledBitmap(thumbDrawable.getBitmap(),
                thumbSize(),
                thumbSize(),
                false);
    }

    private static int baseSize()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        AndroidMIDlet.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return (int) (metrics.widthPixels / 3.5f);
    }

    private int sectorFor(final float x, final float y)
    {
        double radius, side;
        radius = Math.sqrt(Math.pow(x - centerFx, 2) + Math.pow(centerFy - y, 2));
        side = x - centerFx;

        // Screen y grows downward, so acos of side over radius gives 0 to 180 degrees, and the
        // sign flip below puts touches above the center at negative angles.
        double angle = (float) Math.acos((float) side / (float) radius);
        if (y < centerFy)
        {
            angle = -angle;
        }

        // the thumb is drawn at a fixed distance from the center, in the touch direction
        thumbX = (float) (Math.cos(angle) * 30.0) + centerX;
        thumbY = (float) (Math.sin(angle) * 30.0) + centerY;

        // Each sector spans 90 degrees around an axis, e.g. a touch 50 px straight above the
        // center gives acos(0) = 90, negated to -90, so UP; 120 falls in (45, 135] and gives DOWN;
        // -45 to 45 falls through to RIGHT, as does a touch exactly on the center, where 0/0 makes
        // the angle NaN and every comparison false.
        double deg = Math.toDegrees(angle);
        if (deg >= 0)
        {
            if (deg > 135)
            {
                return DIR_LEFT;
            }
            else if (deg > 45)
            {
                return DIR_DOWN;
            }
        }
        else
        {
            if (deg < -135)
            {
                return DIR_LEFT;
            }
            else if (deg < -45)
            {
                return DIR_UP;
            }
        }

        return DIR_RIGHT;
    }

    private static int readConfigInt(final Context context)
    {
        // Default offset, kept when the resource is missing or not a number, since any exception
        // from the parse is caught below.
        int value = 10;
        try
        {
            value = Integer.valueOf(context.getResources().getString(R.string.pref_joy_offset));
        }
        catch (Exception ex)
        {
            // keep the default offset
        }

        return value;
    }

    private void dispatchDirection(final int state, final int dir)
    {
        // Stays NONE for a direction outside the four sectors, including a lastSector of NONE, so
        // nothing is posted for it.
        int keyCode = NONE;

        switch (dir)
        {
            case DIR_UP:

                keyCode = KEY_UP;
                break;

            case DIR_DOWN:

                keyCode = KEY_DOWN;
                break;

            case DIR_LEFT:

                keyCode = KEY_LEFT;
                break;

            case DIR_RIGHT:

                keyCode = KEY_RIGHT;
                break;
        }

        if (keyCode != NONE)
        {
            EventQueue.post(new KeyInputEvent(state, keyCode));
        }
    }

    @Override
    public final boolean onTouch(android.view.View v, MotionEvent event)
    {
        Log.d("PRADA", " ***** joystick's onTouchEvent : " + event.getAction()
                + " " + event);
        // Coordinates are cut to whole pixels before the distance test.
        float x = (int) event.getX();
        float y = (int) event.getY();

        // Provisional; sectorFor replaces these with the thumb position at 30 px from the center,
        // and the release branch recenters them.
        thumbX = x;
        thumbY = y;

        double r = Math.sqrt(Math.pow((int) x - centerFx, 2)
                + Math.pow((int) y - centerFy, 2));

        int sector;
        int state;

        // Leaving the radius, lifting or cancelling all end the gesture: the thumb returns to the
        // center, a held direction gets exactly one RELEASED event, and false is returned.
        if (!(r <= maxRadius) || event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL)
        {
            thumbX = centerFx;
            thumbY = centerFy;
            if (lastSector != NONE)
            {
                dispatchDirection(RELEASED, lastSector);
                lastSector = NONE;
            }
            this.invalidate();
            return false;
        }
        else if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            sector = sectorFor(x, y);
            dispatchDirection(PRESSED, sector);

            lastSector = sector;
            state = sector;
        }
        else if (event.getAction() == MotionEvent.ACTION_MOVE)
        {
            sector = sectorFor(x, y);
            state = sector;

            // Only a sector change posts events, releasing the old direction before pressing the
            // new one so at most one key is held; when lastSector is NONE, e.g. after a move that
            // came back inside the radius, only the press is posted.
            if (lastSector != sector)
            {
                dispatchDirection(RELEASED, lastSector);
                lastSector = sector;
                dispatchDirection(PRESSED, sector);
            }
        }
        else
        {
            // Other actions, such as a second pointer, leave the key state as it is and return
            // false.
            state = NONE;
        }

        this.invalidate();

        // Sectors run from 0 to 3 and never equal NONE, so a down or move inside the radius
        // returns true.
        return state != NONE;
    }

    @Override
    public final void onDraw(Canvas canvas)
    {
        // The base is centered on the center point; the thumb is centered on thumbX and thumbY,
        // then shifted by offset and THUMB_VER_OFFSET.
        canvas.drawBitmap(baseBitmap, centerFx - halfBaseWidth,
                centerFy - halfBaseWidth, null);
        canvas.drawBitmap(thumbBitmap, thumbX - halfThumbWidth + offset,
                thumbY - halfThumbWidth + THUMB_VER_OFFSET, null);
    }

    @Override
    protected final void onLayout(final boolean changed, final int left, final int top,
                                  final int right, final int bottom)
    {
        if (changed)
        {
            Log.d("PRADA", "Joystick.onLayout : " + left + "," + top);

            // The base sits in the bottom-left corner of the layout bounds, e.g. left 0, bottom
            // 1920 and a 308 px base give a center of (154, 1766).
            int centerFx = baseBitmap.getWidth() / 2 + left;
            int centerFy = bottom - baseBitmap.getHeight() / 2;

            this.centerFx = centerFx;
            this.centerFy = centerFy;
            this.centerX = (int) this.centerFx;
            this.centerY = (int) this.centerFy;

            this.thumbX = this.centerFx;
            this.thumbY = this.centerFy;

            halfBaseWidth = baseBitmap.getWidth() / 2;
            halfThumbWidth = thumbBitmap.getWidth() / 2;

            // Half again the base's half width, e.g. 154 * 1.5 = 231 px, so touches a little
            // outside the drawn base still count.
            maxRadius = (float) (halfBaseWidth * 1.5);
        }
    }

    private static int thumbSize()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        AndroidMIDlet.getInstance().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        return metrics.widthPixels / 14;
    }
}
