/*
 * Draws and drives a horizontally scrolling menu inside a 240 by 240 area whose top-left corner is
 * (originX, originY). loadFrameData opens the catalog data, and load turns its records into
 * MenuEntry items and SceneLayers artwork. paint draws the artwork, thumbnail strip, selected
 * entry, highlight box and arrows, then blacks out the screen outside the area. handleKey, given a
 * key bitmask, moves the cursor and slot, eases the 16.16 fixed-point scroll values and returns an
 * action, while history and savedCursor record page navigation. release drops everything loaded.
 */
package app.menu;

import app.menu.http.RecordStoreConnection;
import app.http.ResourceConnection;
import app.http.TextRenderer;
import compat.micro.io.DataConnection;
import midp.core.ui.BitmapFrame;
import unnamed.DataReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

public final class MenuFrame {

    /**
     * An out-of-range index or a missing list gives null instead of an exception, which lets the
     * getters below fall back to defaults.
     */
    private MenuEntry itemAt(int index) {
        return (entries != null && index >= 0 && entries.size() > index) ? (MenuEntry) entries.elementAt(index) : null;
    }

    protected MenuFrame(int offsetX, int offsetY, int width, int height) {
        history = new Vector();
        savedCursor = 0;
        state = 1;
        this.softKeyLabels = new String[2];
        this.originX = offsetX;
        this.originY = offsetY;
        this.width = width;
        this.height = height;
    }

    protected static int spacingFor(int type) {
        return (type == 0) ? 3 : 20;
    }

    /**
     * Top of the history stack, or -1 when it is empty; handleKey treats -1 as no history.
     */
    private int peekHistory() {
        return (history != null && history.size() > 0) ? ((Integer) history.elementAt(history.size() - 1)).intValue() : -1;
    }

    /**
     * As handleKey calls it, value is the goal and target is the current position. Each call moves
     * a third of the gap plus 2048 / 3, and returns the goal once the step would reach or pass it.
     * E.g. goal 1000 from 0 gives (1000 + 2048) / 3 = 1016, past the goal, so 1000.
     */
    private static int smoothStep(int value, int target, int limit, int divisor) {
        int step = ((value - target < 0) ? -limit : limit) + value - target;
        step /= divisor;
        int next = target + step;
        boolean clamp = (step < 0) ? (next > value) : (value > next);
        return clamp ? next : value;
    }

    private void clearEntries() {
        // Drops each entry's references before emptying the vector; afterwards entries is null, so
        // itemAt yields null and paint skips the strip.
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                MenuEntry entry = itemAt(i);
                if (entry.labels != null) {
                    for (int j = 0; j < entry.labels.length; j++) {
                        entry.labels[j] = null;
                    }
                    entry.labels = null;
                }
                if (entry.icon != null) {
                    entry.icon = null;
                }
                if (entry.overlay != null) {
                    entry.overlay = null;
                }
                if (entry.url != null) {
                    entry.url = null;
                }
            }
            entries.removeAllElements();
            entries = null;
        }
    }

    // Read data from stream until buffer is full or EOF
    protected static void readFully(DataInputStream input, byte[] buffer) throws IOException {
        // A null buffer reads nothing. At EOF the loop returns without error and leaves the unread
        // tail of the buffer unchanged. A zero-length buffer returns after one zero-length read.
        if (buffer == null) {
            return;
        }
        int totalRead = 0;
        do {
            int bytesRead = input.read(buffer, totalRead, buffer.length - totalRead);
            if (bytesRead == -1) {
                return;
            }
            totalRead += bytesRead;
        } while (totalRead != buffer.length);
    }

    /**
     * The stored anchor code names a point of a 3x3 grid, row * 3 + column (left, centre, right;
     * top, centre, bottom), and becomes the anchor bits TextRenderer.alignX/alignY read.
     */
    static int toAnchor(int code) {
        // E.g. code 0 gives 4 | 16 = 20, the top-left anchor used throughout; code 4, the grid
        // centre, gives 1 | 2 = 3; code 8 gives 8 | 32 = 40.
        return new int[] {4, 1, 8}[code % 3] | new int[] {16, 2, 32}[code / 3];
    }

    protected final int getItemType() {
        MenuEntry item = itemAt(cursor);
        // Returns 0 when no entry is under the cursor, e.g. before load or after release.
        return (item == null) ? 0 : item.style;
    }

    protected final void paint(TextRenderer renderer, BitmapFrame g) {
        TextRenderer.setColor(g, 0);
        renderer.fillRect(g, 0, 0, width, height);
        if (arrows != null) {
            arrows.drawLayers(renderer, g, originX, originY, 240, 240);
        }
        int stripY = originY + 152;
        if (entries != null) {
            for (int i = 0; i < entries.size(); i++) {
                // scrollPos is 16.16 fixed point, so its upper half is the pixel offset; e.g.
                // originX 0, entry 2 and scrollPos -50 << 16 give 16 + 100 - 50 + 1 = 67.
                int thumbX = originX + 16 + (i * 50 + (scrollPos >> 16)) + 1;
                int thumbY = stripY + 12;
                // Thumbnails more than 75 pixels left of the area or 25 pixels right of it are not
                // drawn.
                if (thumbX < originX - 50 - 25 || originX + 240 + 25 < thumbX) {
                    continue;
                }
                MenuEntry entry = itemAt(i);
                if (entry == null) {
                    continue;
                }
                if (entry.overlay != null) {
                    renderer.drawImage(g, entry.overlay, thumbX, thumbY, 20);
                } else {
                    TextRenderer.setColor(g, 0xc0c0c0);
                    renderer.fillRect(g, thumbX, thumbY, 48, 48);
                }
            }
        }
        MenuEntry current = itemAt(cursor);
        if (current != null) {
            if (arrows != null) {
                TextRenderer.setColor(g, arrows.labelColor);
            }
            int iconX = originX;
            int iconY = originY;
            if (current.labels != null) {
                int offset = 0;
                int totalHeight = 0;
                int padding = g.getFont().getHeight();
                // A labelSpacing of 0 centres the block on (labelX, labelY): two lines of font
                // height 12 with the widest at 80 pixels shift it by -40 horizontally and -12
                // vertically. Any other value uses labelX, labelY as the top-left corner.
                if (current.labelSpacing == 0) {
                    int maxWidth = 0;
                    for (int j = 0; j < current.labels.length; j++) {
                        int w = g.getFont().stringWidth(current.labels[j]);
                        if (maxWidth < w) {
                            maxWidth = w;
                        }
                        totalHeight += padding;
                    }
                    offset = -maxWidth / 2;
                    totalHeight = -totalHeight / 2;
                }
                int txtX = current.labelX + iconX + offset;
                int txtY = current.labelY + iconY + totalHeight;
                int lineY = 0;
                for (int j = 0; j < current.labels.length; j++) {
                    String line = current.labels[j];
                    // Anchor 20 sets neither alignment bit, so alignX and alignY return their
                    // input and the renderer.font sizes do not move the text.
                    g.drawString(line, TextRenderer.alignX(txtX, renderer.font.stringWidth(line), 20),
                            TextRenderer.alignY(txtY + lineY, renderer.font.getHeight(), 20), 20);
                    lineY += padding;
                }
            }
            current.drawIcon(renderer, g, iconX, iconY);
        }
        if (entries != null && entries.size() > 0) {
            // pageScroll is the slot index in 16.16, so pageScroll * 50 >> 16 is its pixel offset;
            // e.g. slot 2 gives 100 and ix = originX + 116, framing that slot's thumbnail with one
            // pixel to spare.
            int ix = originX + 16 + (pageScroll * 50 >> 16);
            int iy = originY + 152 + 11;
            TextRenderer.setColor(g, 0xff1bc7);
            g.drawRect(TextRenderer.alignX(ix, 50, 20), TextRenderer.alignY(iy, 50, 20), 50, 50);
        }
        if (arrows != null) {
            // Bits 1 and 2 of arrowMask, set by handleKey, show the left and right arrows.
            if ((arrowMask & 1) != 0) {
                int ax = originX + 1;
                int ay = originY + 152 + 36;
                arrows.drawFrame(renderer, g, ax, ay, 6, true);
            }
            if ((arrowMask & 2) != 0) {
                int ax = originX + 240 - 1;
                int ay = originY + 152 + 36;
                arrows.drawFrame(renderer, g, ax, ay, 10, false);
            }
        }
        // Blacks out the four margins around the area, hiding strip thumbnails scrolled past its
        // edges.
        TextRenderer.setColor(g, 0);
        if (originY > 0) {
            renderer.fillRect(g, 0, 0, width, originY);
        }
        if (height - (originY + 240) > 0) {
            renderer.fillRect(g, 0, originY + 240, width, height - (originY + 240));
        }
        if (originX > 0) {
            renderer.fillRect(g, 0, originY, originX, 240);
        }
        if (width - (originX + 240) > 0) {
            renderer.fillRect(g, originX + 240, originY, width - (originX + 240), 240);
        }
    }

    protected final void load(DataInputStream input) throws IOException {
        // The stream is a record count followed by records, each led by an int type tag; records
        // with any other tag consume only that tag.
        int recordCount = input.readInt();
        Vector itemList = null;
        for (int i = 0; i < recordCount; i++) {
            switch (input.readInt()) {
                case 3: {
                    // The first type-3 record clears the old entries and starts a new list, so a
                    // stream with no type-3 record keeps the previous entries.
                    if (itemList == null) {
                        clearEntries();
                        itemList = new Vector();
                        entries = itemList;
                    }
                    MenuEntry entry = new MenuEntry();
                    entry.readFrom(input);
                    itemList.addElement(entry);
                    break;
                }
                case 1: {
                    // Type 1 is read and discarded: two ints, plus a long when the second int is 1
                    // and the boolean after it is true.
                    input.readInt();
                    int dataType = input.readInt();
                    if (dataType == 1 && input.readBoolean()) {
                        input.readLong();
                    }
                    break;
                }
                case 2: {
                    // Only one SceneLayers is made; every type-2 record is read into it.
                    if (arrows == null) {
                        arrows = new SceneLayers();
                    }
                    arrows.readFrom(input);
                    break;
                }
            }
        }
    }

    protected final int getItemLink() {
        MenuEntry item = itemAt(cursor);
        return (item == null) ? 0 : item.index;
    }

    /**
     * Called with a key bitmask. Moves the cursor and the highlight slot, animates, rebuilds the
     * soft-key labels and returns an action: 0 none, 16 for an entry with a URL, 17 next, 18
     * back, and MIN_VALUE+1 or MIN_VALUE for the other left labels.
     */
    int handleKey(int keys) {
        int action = 0;
        int oldCursor = cursor;
        int oldSlot = pageIndex;
        // Bits 0x2010 step left and take priority over 0x4040, which steps right; both cursor and
        // highlight slot stop at the ends.
        if ((keys & 0x2010) != 0) {
            cursor--;
            if (cursor < 0) {
                cursor = 0;
            }
            pageIndex--;
            if (pageIndex < 0) {
                pageIndex = 0;
            }
        } else if ((keys & 0x4040) != 0) {
            cursor++;
            if (entries.size() <= cursor) {
                cursor = entries.size() - 1;
            }
            pageIndex++;
            // The slot can reach 3 at most, or one less than the entry count when there are fewer
            // than 4 entries; e.g. 3 entries allow slots 0 to 2.
            int visible = 4;
            if (entries.size() < 4) {
                visible = entries.size();
            }
            if (visible <= pageIndex) {
                visible--;
                pageIndex = visible;
            }
        }
        // The strip scrolls only when the slot stayed put, i.e. when the highlight is pinned at an
        // edge; each cursor step then moves scrollTarget 50 pixels the other way.
        if (pageIndex - oldSlot == 0) {
            int slotDelta = cursor - oldCursor;
            if (slotDelta != 0) {
                scrollTarget = -slotDelta * (50 - 0) + scrollTarget;
            }
        }
        // Both values ease toward their goals by one smoothStep per call, so the animation
        // advances only while handleKey keeps being called.
        scrollPos = smoothStep(scrollTarget << 16, scrollPos, 2048, 3);
        pageScroll = smoothStep(pageIndex << 16, pageScroll, 2048, 3);
        arrowMask = 0;
        long blinkPhase = 7L;
        // System.currentTimeMillis() / 40 & 0x10 is either 0 or 16, so the arrows show for 640 ms
        // and then hide for 640 ms.
        if (blinkPhase < (System.currentTimeMillis() / 40L & 0x10L)) {
            // cursor - pageIndex is the first visible entry. The left arrow shows when any entry
            // lies before it, and the right arrow when entries remain past the four visible slots.
            if (cursor - pageIndex > 0) {
                arrowMask |= 1;
            }
            if (cursor - pageIndex < entries.size() - 4) {
                arrowMask |= 2;
            }
        }
        softKeyLabels[0] = null;
        softKeyLabels[1] = null;
        MenuEntry current = itemAt(cursor);
        if (current != null) {
            // An empty history picks one left label, otherwise the other. The kind/extra and url
            // checks below override these.
            if (peekHistory() == -1) {
                softKeyLabels[0] = "\u30b2\u30fc\u30e0\u3078";
            } else {
                softKeyLabels[0] = "\u623b\u308b";
            }
            if (current.kind == 3 && (current.extra == 2 || current.extra == 3)) {
                softKeyLabels[0] = "\u7d42\u4e86";
            }
            if (current.style == 1 || current.style == 2) {
                softKeyLabels[1] = "\u6b21\u3078";
            }
            if (current.url != null) {
                softKeyLabels[1] = "WEB";
            }
        }
        // Bits 0x20002 press the left soft key and are checked before 0x50020, the right one; the
        // action depends on the label shown.
        if ((0x20002 & keys) != 0) {
            if (softKeyLabels[0] != null) {
                if (softKeyLabels[0].equals("\u623b\u308b")) {
                    action = 18;
                } else if (softKeyLabels[0].equals("\u30b2\u30fc\u30e0\u3078")) {
                    action = -2147483647;
                } else if (softKeyLabels[0].equals("\u7d42\u4e86")) {
                    action = -2147483648;
                }
            }
            if (action == 18) {
                // Back pops the history into savedCursor and sets state 2, or 1 when that pop
                // empties the history.
                int prev = peekHistory();
                if (prev >= 0) {
                    history.removeElementAt(history.size() - 1);
                }
                if (prev != -1) {
                    savedCursor = prev;
                    state = 2;
                    if (peekHistory() == -1) {
                        state = 1;
                    }
                }
            }
        } else if ((0x50020 & keys) != 0) {
            if (softKeyLabels[1] != null) {
                if (softKeyLabels[1].equals("\u6b21\u3078")) {
                    action = 17;
                } else if (softKeyLabels[1].equals("WEB")) {
                    action = 16;
                }
            }
            if (action == 17) {
                // Next pushes savedCursor, then takes the entry's index and style; a style-1 entry
                // instead resets savedCursor to 0 and clears the history.
                int saved = savedCursor;
                history.addElement(new Integer(saved));
                savedCursor = current.index;
                state = current.style;
                if (state == 1) {
                    savedCursor = 0;
                    history.removeAllElements();
                }
            }
        }
        if (action != 0) {
            softKeyLabels[0] = null;
            softKeyLabels[1] = null;
        }
        return action;
    }

    protected final String getCurrentUrl() {
        return (entries == null) ? null : itemAt(cursor).url;
    }

    protected final void loadFrameData() throws IOException {
        if ("resource:///catalogframe.bin" == null) {
            throw new NullPointerException();
        }
        DataConnection conn;
        if ("resource:///catalogframe.bin".startsWith("resource://")) {
            String path = "resource:///catalogframe.bin".substring("resource://".length());
            conn = new ResourceConnection(path);
        } else if ("resource:///catalogframe.bin".startsWith("rms://")) {
            String path = "resource:///catalogframe.bin".substring("rms://".length());
            conn = new RecordStoreConnection(path);
        } else if ("resource:///catalogframe.bin".startsWith("file://")) {
            conn = DataReader.openConnection("resource:///catalogframe.bin");
        } else {
            throw new IllegalArgumentException();
        }
        InputStream in = conn.openInputStream();
        DataInputStream data = new DataInputStream(in);
        try {
            load(data);
        } finally {
            data.close();
            conn.close();
        }
    }

    protected final void release() {
        // Drops the artwork images and then the entries; afterwards paint draws only the black
        // background.
        if (arrows != null) {
            SceneLayers layers = arrows;
            if (layers.topImage != null) {
                layers.topImage = null;
            }
            if (layers.bottomImage != null) {
                layers.bottomImage = null;
            }
            if (layers.upperBand != null) {
                layers.upperBand = null;
            }
            if (layers.middleBand != null) {
                layers.middleBand = null;
            }
            if (layers.lowerBand != null) {
                layers.lowerBand = null;
            }
            if (layers.frame != null) {
                layers.frame = null;
            }
            arrows = null;
        }
        clearEntries();
    }

    private final int originX;
    private final int originY;
    private final int width;
    private final int height;
    /**
     * Index 0 holds the left soft-key label and index 1 the right; each handleKey call rebuilds
     * them.
     */
    final String[] softKeyLabels;
    private SceneLayers arrows;
    private Vector entries;
    /**
     * pageScroll and scrollPos are 16.16 fixed point, eased toward pageIndex and scrollTarget;
     * scrollTarget is in whole pixels.
     */
    int pageScroll;
    int scrollPos;
    int scrollTarget;
    int cursor;
    int pageIndex;
    private int arrowMask;
    /**
     * Stack of savedCursor values, pushed by next and popped by back.
     */
    private Vector history;
    int savedCursor;
    int state;
}
