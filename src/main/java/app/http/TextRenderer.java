/*
 * Drawing helpers over BitmapFrame with a default font; drawImage resolves anchor bits to a
 * top-left point before drawing.
 */
package app.http;

import midp.core.ui.BitmapFrame;
import midp.core.ui.Image;
import midp.core.ui.TextStyle;

public final class TextRenderer {

    public TextStyle font;

    public TextRenderer() {
        this.font = TextStyle.getDefaultFont();
    }

    public final void fillRect(BitmapFrame g, int x, int y, int w, int h) {
        g.fillRect(x, y, w, h);
    }

    public final void drawImage(BitmapFrame g, Image image, int x, int y, int anchor) {
        g.drawImage(image, TextRenderer.alignX(x, image.getWidth(), anchor), TextRenderer.alignY(y, image.getHeight(), anchor), 20);
    }

    /**
     * Bit 8 aligns the right edge and bit 1 the centre; e.g. x 100, width 48 and anchor 1 give 76.
     */
    public static int alignX(int x, int width, int anchor) {
        if ((anchor & 8) != 0) {
            x -= width;
        } else if ((anchor & 1) != 0) {
            x -= width / 2;
        }
        return x;
    }

    /**
     * Bit 0x20 aligns the bottom and bit 2 the centre; e.g. y 50, height 20 and anchor 0x20 give
     * 30.
     */
    public static int alignY(int y, int height, int anchor) {
        if ((anchor & 0x20) != 0) {
            y -= height;
        } else if ((anchor & 2) != 0) {
            y -= height / 2;
        }
        return y;
    }

    public static void setColor(BitmapFrame g, int color) {
        // Drops the top byte, so 0xFF112233 becomes 0x112233.
        g.setColor(0xFFFFFF & color);
    }
}
