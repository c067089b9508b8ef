/*
 * Confirm handler for the intro screen's closing dialog: it finishes the activity and ends the
 * process.
 */
package net.ixvolia.fc1sd;

import android.content.DialogInterface;

final class ExitDialogListener implements DialogInterface.OnClickListener {
    
	private OpeningView activity;
	
	ExitDialogListener(final OpeningView activity){
		this.activity = activity;
	}
	
	@Override
    public final void onClick(final DialogInterface dialog, final int id) {
        activity.finish();
        System.exit(0);
    }
}
