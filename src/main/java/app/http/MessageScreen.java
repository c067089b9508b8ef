/*
 * Full-screen message page that draws lines of text white on black and blocks in runLoop until the
 * exit command or the optional next command is chosen. The stage field links the two methods:
 * runLoop adds the commands and polls stage, and onCommand, registered as this screen's own
 * handler, moves it from 1 to 2 for next or 3 for exit. On next the loop brings back the display
 * item that was current before; on exit it calls notifyDestroyed.
 */
package app.http;

import midp.core.ui.BaseScreen;
import midp.core.ui.BitmapFrame;
import midp.core.ui.CommandHandler;
import midp.core.ui.DisplayItem;
import midp.core.ui.Command;
import midp.core.ui.MidletController;
import midp.core.ui.TextStyle;
import mobile.core.app.MidletApp;

public final class MessageScreen extends BaseScreen implements CommandHandler {

    public MessageScreen(MidletApp midlet, String[] messages) {
        this(midlet, messages, null);
    }

    /**
     * A null nextLabel still adds a blank command, but onCommand ignores it.
     */
    public MessageScreen(MidletApp midlet, String[] messages, String nextLabel) {
        this.midlet = midlet;
        this.messages = messages;
        this.nextLabel = nextLabel;
        this.exitCommand = new Command("\u7d42\u4e86", 7, 0);
        String label = nextLabel;
        if (nextLabel == null) {
            label = "    ";
        }
        this.nextCommand = new Command(label, 7, 0);
        // Stage 0 means the commands are not yet added; runLoop moves it to 1 once the screen is
        // shown.
        this.stage = 0;
        this.setCommandHandler(this);
    }

    public final void runLoop() {
        // Captured before this screen is shown, so that choosing next can return to it.
        DisplayItem saved = MidletController.getDisplay(midlet).getCurrent();
        while (true) {
            // Until the display reports this screen as shown, the loop requests it again and
            // retries every 100 ms.
            if (this.isShown()) {
                if (this.stage == 0) {
                    this.addCommand(this.exitCommand);
                    this.addCommand(this.nextCommand);
                    this.stage = 1;
                }
                this.repaint();
                this.serviceRepaints();
                Thread.yield();
                // While stage 1 waits for a command, the loop keeps repainting and yielding rather
                // than sleeping.
                if (this.stage == 1) continue;
                if (this.stage != 3) {
                    // Stage 2 requests the saved item again every 100 ms until it is actually
                    // shown.
                    while (!saved.isShown()) {
                        MidletController.getDisplay(midlet).setCurrent(saved);
                        try {
                            Thread.sleep(100L);
                        }
                        catch (InterruptedException interruptedException) {
                            // empty catch block
                        }
                    }
                } else {
                    midlet.notifyDestroyed();
                }
                break;
            }
            MidletController.getDisplay(midlet).setCurrent(this);
            try {
                Thread.sleep(100L);
            }
            catch (InterruptedException interruptedException) {
                // empty catch block
            }
        }
    }

    @Override
    public final void paint(BitmapFrame g) {
        try {
            int width = this.getWidth();
            int height = this.getHeight();
            g.translate(-g.getTranslateX(), -g.getTranslateY());
            g.setClip(0, 0, width, height);
            TextStyle font = TextStyle.getFont(0, 0, 8);
            g.setFont(font);
            g.setColor(0);
            g.fillRect(0, 0, width, height);
            // Centres the whole block vertically with one pixel between lines; e.g. height 240,
            // font height 15 and three lines give (240 - 48) / 2 = 96.
            int y = (height - (font.getHeight() + 1) * this.messages.length) / 2;
            int maxWidth = 0;
            for (int i = 0; i < this.messages.length; ++i) {
                maxWidth = Math.max(maxWidth, font.stringWidth(this.messages[i]));
            }
            g.setColor(0xFFFFFF);
            // All lines share the left edge of the widest one; anchor 20 is top-left, per
            // toAnchor's 4 | 16.
            int baseX = (width - maxWidth) / 2;
            for (int j = 0; j < this.messages.length; ++j) {
                g.drawString(this.messages[j], baseX, y, 20);
                y += font.getHeight() + 1;
            }
        }
        catch (Throwable t) {}
    }

    @Override
    public final void onCommand(Command command) {
        // Commands count only in stage 1, so presses before the commands appear or after a choice
        // are ignored.
        switch (this.stage) {
            case 1: {
                if (this.exitCommand == command) {
                    this.removeCommand(this.exitCommand);
                    this.removeCommand(this.nextCommand);
                    this.stage = 3;
                }
                if (this.nextLabel == null || this.nextCommand != command) break;
                this.removeCommand(this.exitCommand);
                this.removeCommand(this.nextCommand);
                this.stage = 2;
            }
        }
    }

    private final String[] messages;
    private final String nextLabel;
    private final MidletApp midlet;
    private final Command nextCommand;
    private final Command exitCommand;
    private int stage;
}
