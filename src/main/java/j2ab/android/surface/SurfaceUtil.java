/*
 * Builds the game's surface view and supplies what it draws with: a fixed 480x320 ARGB buffer, a
 * 0,0 origin, and a canvas scale from the game's screen size to the display size. The scale is
 * worked out once and then kept in static fields.
 */
package j2ab.android.surface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import midp.core.ui.BaseScreen;
import j2ab.android.display.GameTarget;
import j2ab.android.midlet.AndroidMIDlet;

public final class SurfaceUtil {
    public static GameView createSurface(Context context, GameTarget target, BaseScreen game) {
        return new GameSurfaceView(context, target, game);
    }

    public static float scaleX = 0;
    public static float scaleY = 0;

    public static void applyScale(Canvas canvas){
        Matrix matrix = canvas.getMatrix();
        // Zero marks the scale as not yet computed. An 800 by 480 display over a 480 by 320 screen
        // gives 1.667 and 1.5, so the two axes can stretch by different amounts.
        if (scaleX == 0 || scaleY == 0 ) {
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = AndroidMIDlet.getInstance().getWindowManager();
            Display d = wm.getDefaultDisplay();
            d.getMetrics(dm);
            // Display width is divided by the screen width, and display height by the screen
            // height. For example, a 960-pixel-wide display with a screen width of 480 gives
            // scaleX 2.0.
            scaleX = (float)dm.widthPixels / AndroidMIDlet.getScreenWidth();
            scaleY = (float)dm.heightPixels / AndroidMIDlet.getScreenHeight();
            Log.d("PRADA", "screeb w : " + dm.widthPixels + " sx = " + scaleX);
            Log.d("PRADA", "screeb h : " + dm.heightPixels + " sy = " + scaleY);
        }

        // setScale replaces the whole matrix with a pure scale, dropping any translation the
        // canvas had.
        matrix.setScale(scaleX, scaleY);
        canvas.setMatrix(matrix);
    }

    public static Bitmap createBuffer() {
        // At 4 bytes a pixel, this buffer takes 480 × 320 × 4 = 614,400 bytes.
        return Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
    }

    public static Point createOrigin() {
        return new Point(0, 0);
    }
}
