/*
 * Applies an enabled flag to ControlPanel's buttons on the UI thread, as posted by
 * setEnabledState.
 */
package net.ixvolia.util.render.battle;

final class EnableButtonsTask implements Runnable {
    private ControlPanel panel;
    private boolean enabled;

    EnableButtonsTask(ControlPanel controlpanel, boolean flag) {
        panel = controlpanel;
        enabled = flag;
    }

    @Override
    public final void run() {
        // A side button is changed only while it is VISIBLE (0), so buttons hidden by the expand
        // or stop handlers keep their state. The centre button is skipped while the panel is
        // locked.
        if (panel.primaryButton.getVisibility() == 0) {
            panel.primaryButton.setEnabled(enabled);
        }
        if (panel.escapeButton.getVisibility() == 0) {
            panel.escapeButton.setEnabled(enabled);
        }
        if (!panel.locked) {
            panel.mainButton.setEnabled(enabled);
        }
    }
}
