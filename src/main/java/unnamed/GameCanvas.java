/*
 * Drives the game's scenes and turns input into a queue of small integer codes. The run() thread
 * loops over scene slots. It first applies a pending release or replacement, then runScene() calls
 * the scene's update() once per frame until the shared static sceneStatus leaves 1. keyPressed()
 * and onCommand() feed a 32-slot ring buffer that scenes drain with pollKey(). setCommands() keeps
 * the two soft commands in step with what onCommand() recognizes. A status of -2 replaces the
 * display with an error form for good, and Integer.MIN_VALUE, set by requestExit(), destroys the
 * midlet.
 */
package unnamed;

import app.config.ConfigAccess;
import app.config.KeyStateMask;
import midp.core.ui.BitmapFrame;
import midp.core.ui.CommandHandler;
import midp.core.ui.Form;
import midp.core.ui.TextItem;
import midp.core.ui.Command;
import midp.core.ui.MidletController;
import midp.core.ui.TextStyle;
import mobile.core.app.MidletApp;

public final class GameCanvas extends KeyStateMask implements CommandHandler, Runnable {
    /**
     * Stays 0 until run() starts, and paint() draws nothing while it is 0.
     */
    private static int runState;
    /**
     * 1 while a scene runs, -2 after a scene threw, Integer.MIN_VALUE after requestExit();
     * volatile so any thread's write is seen by the runScene() loop.
     */
    private static volatile int sceneStatus;
    private static volatile int currentSceneIndex;
    private static volatile int sceneToRelease;
    private static ScreenBase currentScene;
    /**
     * Stored into the current slot, then cleared, at the top of the next run() iteration.
     */
    private static ScreenBase pendingScene;
    private static ScreenBase[] scenes;
    private static boolean releasePending;
    private static int screenWidth;
    private static int screenHeight;
    private static int frameInterval;
    private static MidletApp midlet;
    private static boolean suspended;
    /**
     * Set to 2 here; when it is 1, setCommands() ignores its second argument and keeps the current
     * second command.
     */
    private static int commandMode;
    private static volatile Command firstCommand;
    private static volatile Command secondCommand;
    /**
     * Held false while commands are being swapped, so onCommand() drops presses that arrive
     * mid-change.
     */
    private static boolean commandsEnabled;
    /**
     * Head and tail stay in 0..31 because each advance is masked with 0x1F; equal values mean the
     * queue is empty.
     */
    private volatile int keyQueueHead;
    private volatile int keyQueueTail;
    /**
     * 0 means no frame has been timed yet; the value carries over from one scene to the next.
     */
    private long lastFrameTime = 0L;
    private ConfigAccess configAccess;
    private volatile int[] keyQueue;

    public GameCanvas(MidletApp midletApp) {
        midlet = midletApp;
        runState = 0;
        commandMode = 2;
        commandsEnabled = false;
        this.configAccess = ConfigAccess.getInstance();
        this.keyQueue = new int[32];
        setCommandHandler(this);
        screenWidth = getWidth();
        screenHeight = getHeight();
        int n = screenWidth - 320;
        if (n > 0) {
            n = screenWidth;
        }
        n = screenHeight - 240;
        if (n > 0) {
            n = screenHeight;
        }
        scenes = new ScreenBase[2];
        currentSceneIndex = sceneToRelease = -1;
    }

    public static MidletApp getMidlet() {
        return midlet;
    }

    public static void setFrameInterval(int n) {
        frameInterval = n;
    }

    public static void resume(boolean bl) {
        suspended = false;
    }

    public static TextStyle getTextStyle(int n) {
        return TextStyle.getFont(0, 0, 0);
    }

    public static void refresh() {
    }

    // Ring buffer of 32 entries; a key is dropped once 30 are pending.
    private void enqueueKey(int n) {
        int head = this.keyQueueHead & 0x1F;
        // The pending count is (tail - head) mod 32, so wrap-around works: head 30 and tail 3 give
        // (3 - 30) & 0x1F = 5.
        if ((this.keyQueueTail - head & 0x1F) < 30) {
            this.keyQueue[this.keyQueueTail] = n;
            this.keyQueueTail = this.keyQueueTail + 1 & 0x1F;
        }
    }

    /**
     * The character codes of '0'..'9' map to 0..9, '*' to 10 and '#' to 11. Other keys go through
     * their game action, where 1, 2, 5, 6 and 8 become 12, 13, 14, 15 and 16. Anything else gives
     * -1.
     */
    private int toKeyCode(int n) {
        int n2 = 0;
        switch (n) {
            case 42: {
                return 10;
            }
            case 48: {
                return 0;
            }
            case 49: {
                return 1;
            }
            case 50: {
                return 2;
            }
            case 51: {
                return 3;
            }
            case 52: {
                return 4;
            }
            case 53: {
                return 5;
            }
            case 54: {
                return 6;
            }
            case 55: {
                return 7;
            }
            case 56: {
                return 8;
            }
            case 57: {
                return 9;
            }
            case 35: {
                return 11;
            }
        }
        try {
            n2 = KeyStateMask.toGameAction(n);
        }
        catch (Throwable throwable) {}
        // A failing lookup leaves the action at 0, which yields -1 just as an unmapped key does.
        if (n2 == 0) return -1;
        switch (n2) {
            case 1: {
                return 12;
            }
            case 2: {
                return 13;
            }
            case 8: {
                return 16;
            }
            case 6: {
                return 15;
            }
            case 5: {
                return 14;
            }
        }
        return -1;
    }

    public static boolean isSuspended() {
        return suspended;
    }

    /**
     * Drops the slot's reference and requests a collection; an empty slot is left alone.
     */
    private synchronized void releaseScene(int n) {
        if (scenes[n] == null) return;
        scenes[n] = null;
        System.gc();
    }

    /**
     * commandsEnabled is lowered around the removal so onCommand() ignores the command being
     * withdrawn.
     */
    private synchronized void clearFirstCommand() {
        commandsEnabled = false;
        if (firstCommand != null) {
            removeCommand(firstCommand);
            firstCommand = null;
        }
        commandsEnabled = true;
    }

    private synchronized void clearSecondCommand() {
        commandsEnabled = false;
        if (secondCommand != null) {
            removeCommand(secondCommand);
            secondCommand = null;
        }
        commandsEnabled = true;
    }

    // Runs the current scene until its status leaves 1, pacing frames to frameInterval milliseconds;
    // a scene that throws ends with status -2.
    private int runScene() {
        // Discards keys queued during the previous scene so they do not reach this one.
        this.clearKeys();
        try {
            currentScene.onStart();
            // Set only after onStart() returns, so a status written during onStart(), such as by
            // requestExit(), is overwritten with 1.
            sceneStatus = 1;
            while (sceneStatus == 1) {
                currentScene.update();
                // On the first frame the stamp is seeded here, so that frame sleeps nearly the
                // whole interval.
                if (this.lastFrameTime == 0L) {
                    this.lastFrameTime = System.currentTimeMillis();
                }
                long now = System.currentTimeMillis();
                // With frameInterval 50 and 20 ms since the last stamp it waits 30 ms; after 70 ms
                // the wait is -20 and the next frame starts at once.
                long wait = frameInterval - (now - this.lastFrameTime);
                if (wait > 0L) {
                    try {
                        Thread.sleep(wait);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Stamping after the sleep measures the next frame from its real start.
                this.lastFrameTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
            sceneStatus = -2;
        }
        return sceneStatus;
    }

    /**
     * Packs three components into 0xRRGGBB without masking, e.g. (255, 128, 0) gives 0xFF8000; a
     * component above 255 spills into the next field up.
     */
    public final int rgb(int n, int n2, int n3) {
        return (n << 16) + (n2 << 8) + n3;
    }

    /**
     * A null argument clears its slot first. If the first command is unchanged only the second is
     * swapped; otherwise both are removed and re-added, first then second.
     */
    public final synchronized void setCommands(Command c2, Command c3) {
        commandsEnabled = false;
        if (commandMode == 1) {
            c3 = secondCommand;
        }
        if (c2 == null) {
            this.clearFirstCommand();
        }
        if (c3 == null) {
            this.clearSecondCommand();
        }
        if (c2 == firstCommand) {
            if (secondCommand != null) {
                removeCommand(secondCommand);
            }
            secondCommand = c3;
            if (c3 != null) {
                addCommand(secondCommand);
            }
        } else {
            if (secondCommand != null) {
                removeCommand(secondCommand);
            }
            if (firstCommand != null) {
                removeCommand(firstCommand);
            }
            firstCommand = c2;
            secondCommand = c3;
            if (firstCommand != null) {
                addCommand(firstCommand);
            }
            if (secondCommand != null) {
                addCommand(secondCommand);
            }
        }
        commandsEnabled = true;
    }

    /**
     * Frees whatever held slot n before storing; n must be 0 or 1.
     */
    public final void setScene(ScreenBase scene, int n) {
        this.releaseScene(n);
        scenes[n] = scene;
    }

    public final void requestExit(ScreenBase scene, int n, boolean bl) {
        // Ends the runScene() loop after the current frame, after which run() calls
        // notifyDestroyed().
        sceneStatus = Integer.MIN_VALUE;
    }

    public final void clearKeys() {
        this.keyQueueHead = this.keyQueueTail;
    }

    @Override
    protected final void showNotify() {
        // On becoming visible, flags Playback to resume when Playback.current is anything but -1.
        if (Playback.current != -1) {
            Playback.resumePending = true;
        }
    }

    public final void redraw() {
        repaint();
    }

    public final int getKeyState() {
        return ConfigAccess.getKeyState(3);
    }

    public final int pollKey() {
        int key;
        // Consumer side of the ring buffer: returns the oldest queued code, or -1 when head equals
        // tail.
        if (this.keyQueueHead == this.keyQueueTail) {
            key = -1;
        } else {
            key = this.keyQueue[this.keyQueueHead];
            this.keyQueueHead = this.keyQueueHead + 1 & 0x1F;
        }
        return key;
    }

    @Override
    public final void paint(BitmapFrame k2) {
        // Nothing is drawn before run() starts or after a scene failed, when the error form owns
        // the display.
        if (runState != 0 && sceneStatus != -2) {
            currentScene.paint(k2);
        }
    }

    @Override
    public final synchronized void keyPressed(int n) {
        super.keyPressed(n);
        int n2 = this.toKeyCode(n);
        if (n2 != -1) {
            this.enqueueKey(n2);
        }
    }

    @Override
    public final synchronized void keyReleased(int n) {
        super.keyReleased(n);
    }

    @Override
    public final void onCommand(Command c2) {
        if (!commandsEnabled) return;
        if (c2 == firstCommand) {
            this.enqueueKey(17);
            return;
        }
        if (c2 != secondCommand) return;
        this.enqueueKey(18);
    }

    public final void suspend() {
        // Discards keys already queued at the moment of suspension; resume() clears the flag.
        suspended = true;
        this.clearKeys();
    }

    @Override
    public final void run() {
        runState = 1;
        currentSceneIndex = 0;
        releasePending = false;
        while (true) {
            // A requested release runs before a pending scene is installed, so both can apply in
            // one pass.
            if (releasePending) {
                this.releaseScene(sceneToRelease);
                releasePending = false;
            }
            if (pendingScene != null) {
                this.setScene(pendingScene, currentSceneIndex);
                pendingScene = null;
            }
            int index = currentSceneIndex;
            // The chosen slot must hold a scene; owner gives it a reference back to this canvas.
            ScreenBase scene = currentScene = scenes[index];
            scene.owner = this;
            int status = this.runScene();
            if (status == -2) {
                this.setCommands(null, null);
                Form form = new Form("[\u30a8\u30e9\u30fc\u767a\u751f]");
                form.append(new TextItem(null,
                        "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\n\uff36\u30a2\u30d7\u30ea(Java[TM])\u3092\n\u7d42\u4e86\u3057\u3066\u304f\u3060\u3055\u3044"));
                MidletController.getDisplay(midlet).setCurrent(form);
                // Keep the error screen up and never return from this thread.
                while (true) {
                    try {
                        while (true) {
                            Thread.sleep(100L);
                        }
                    } catch (Exception e) {}
                }
            }
            // Any other status loops back and re-reads the slot, so a scene placed in pendingScene
            // takes over.
            if (status == Integer.MIN_VALUE) {
                midlet.notifyDestroyed();
            }
        }
    }
}
