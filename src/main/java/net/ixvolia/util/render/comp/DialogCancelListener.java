/*
 * Dialog button handler that cancels the dialog the click came from.
 */
package net.ixvolia.util.render.comp;

import android.content.DialogInterface;

final class DialogCancelListener implements
	DialogInterface.OnClickListener {

	DialogCancelListener(QuitConfirmListener el) {
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int id) {
		dialog.cancel();
	}
}
