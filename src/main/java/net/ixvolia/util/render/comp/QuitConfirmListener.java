/*
 * Quit button handler: when DataReader's getter reports ready it posts event 2; otherwise it shows
 * a confirmation dialog.
 */
package net.ixvolia.util.render.comp;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import unnamed.DataReader;
import net.ixvolia.R;
import net.ixvolia.util.event.EventQueue;

final class QuitConfirmListener
	implements View.OnClickListener {

	private Context context;

	QuitConfirmListener(MainPanel panel, Context context) {
		this.context = context;
	}

	@Override
	public final void onClick(View v) {
		if (DataReader.createGetter().isReady())
			EventQueue.post(2);
		else {
            // The dialog cannot be cancelled by back or outside taps, so its single positive
            // button, which only cancels the dialog, is the way to close it.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // 顯示 AlertDialog
            builder.setMessage(R.string.quit_confirm)
                   .setCancelable(false)
                   .setPositiveButton(R.string.quit_confirm_no_button,
                                      new DialogCancelListener(this));
            final AlertDialog alert = builder.create();
            alert.show();
        }
	}
}
