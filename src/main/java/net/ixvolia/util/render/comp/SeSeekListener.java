/*
 * Sound effect slider handler. Each change goes into the settings panel's pendingVolume. On
 * release that value is saved to preferences and applied to the sound player. Keeping it on the
 * panel lets SettingsPanel.hide() later scale the system stream volume from the same value.
 */
package net.ixvolia.util.render.comp;

import android.content.Context;
import android.widget.SeekBar;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.RenderProvider;
import net.ixvolia.util.sound.SoundPlayer;

final class SeSeekListener
    implements SeekBar.OnSeekBarChangeListener {

    private SettingsPanel panel;
    private RenderProvider settings;

    SeSeekListener(SettingsPanel el, RenderProvider set) {
        panel = el;
        settings = set;
    }

    @Override
    public final void onProgressChanged(final SeekBar s, final int value, final boolean user) {
        // The user flag is ignored, so programmatic progress changes also update pendingVolume.
        panel.pendingVolume = value;
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar s) {
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar s) {
        // Order on release: stored preference, then the SE volume.
        // commit writes the preference before returning.
        AppContext.getGame().getActivity()
              .getSharedPreferences("_meta_ixvolia", Context.MODE_PRIVATE)
              .edit()
              .putInt("_se_volume", panel.pendingVolume)
              .commit();
        SoundPlayer.setSeVolume(panel.pendingVolume);
    }
}
