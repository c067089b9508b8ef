/*
 * Maps integer command codes to game actions. Codes 1 and 2 stop the music, pass 0 or 1 to setAw,
 * mark the game dirty and hide both panels. Code 3 may start a record upload and then exits the
 * game. Code 15 saves three records and may upload. Code 16 resets play and code 17 shows the
 * dashboard. Any other code does nothing.
 */
package net.ixvolia.util.event;

import android.util.Log;

import game.engine.app.core.AppContext;
import net.ixvolia.util.render.LayoutUtils;
import net.ixvolia.util.sound.SoundPlayer;
import unnamed.GameScreen;
import unnamed.GmodeBoot;
import unnamed.RecordUploader;
import unnamed.RenderAssets;

public class CommandHandler {

	public final GameScreen game; 

	public CommandHandler(GameScreen instance) {
		this.game = instance;
	}

	/**
	 * The byte argument is ignored, so this behaves exactly like the one-argument constructor.
	 */
	public CommandHandler(GameScreen instance, byte unused) {
		this(instance);
	}

	public void onCommand(final int command) {
		RecordUploader uploader;
		switch (command) {
		case 1:
			SoundPlayer.stopBgm();
			GameScreen.setAw(this.game, 0);
			GameScreen.markDirty(this.game, true);
			LayoutUtils.hideAsync(RenderAssets.infoPanel);
			LayoutUtils.hideAsync(RenderAssets.mainPanel);
			break;
		case 2:
			SoundPlayer.stopBgm();
			GameScreen.setAw(this.game, 1);
			GameScreen.markDirty(this.game, true);
			LayoutUtils.hideAsync(RenderAssets.infoPanel);
			LayoutUtils.hideAsync(RenderAssets.mainPanel);
			break;
		case 3:
			uploader = new RecordUploader(AppContext.getInstance().getContext());
			if (!uploader.started) {
				uploader.started = true;
				// The first-exit flag defaults to true and is cleared at once. The upload
				// therefore runs on the very first exit, and after that only when shouldUpload
				// agrees.
				boolean firstExit = uploader.context.getSharedPreferences("_meta_ixvolia", 0).getBoolean("_is_1st_exit", true);
				Log.d("PRADA", " >>>>> check isFirstExit STORAGE_PARAM_1ST_EXIT " + firstExit);
				if (firstExit) {
					uploader.context.getSharedPreferences("_meta_ixvolia", 0).edit().putBoolean("_is_1st_exit", false).commit();
				}
				if (firstExit || uploader.shouldUpload()) {
					uploader.uploadTask.execute(new Boolean[] { Boolean.valueOf(false) });
				}
			}
			SoundPlayer.stopBgm();
			// Music is stopped before the exit so the player is released.
			GmodeBoot.exitGame();
			break;
		case 15:
			GameScreen.state[2] = 1;
			GameScreen.saveData("RecordGameData", 2);
			GameScreen.saveData("RecordSystem", 1);
			GameScreen.saveData("RecordUserLog", 4);
			GameScreen.setSlotValue(1, 5);
			uploader = new RecordUploader(AppContext.getInstance().getContext());
			if (!uploader.started) {
				uploader.started = true;
				// The first save follows the same pattern as the first exit, but under its own
				// preference key, so each one triggers an upload once.
				boolean firstSave = uploader.context.getSharedPreferences("_meta_ixvolia", 0).getBoolean("_is_1st_save", true);
				Log.d("PRADA", " >>>>> check isFirstSave " + firstSave);
				if (firstSave) {
					uploader.context.getSharedPreferences("_meta_ixvolia", 0).edit().putBoolean("_is_1st_save", false).commit();
				}
				if (firstSave || uploader.shouldUpload()) {
					uploader.uploadTask.execute(new Boolean[] { Boolean.valueOf(false) });
				}
			}
			break;
		case 16:
			GameScreen.setSlotValue(1, 14);
			GameScreen.resetAll();
			// Unpausing comes after resetAll, so the game resumes from the reset state.
			GameScreen.paused = false;
			break;
		case 17:
			LayoutUtils.showAnimatedAsync(RenderAssets.dashboard, 0xf);
			break;
		}
		return;
	}
}
