/*
 * Closes the exit dialog and leaves the activity running; the activity passed to the constructor
 * is not kept.
 */
package j2ab.android.midlet;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

	DismissClickListener(final AndroidMIDlet midlet) {
		super();
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int id) {
		dialog.dismiss();
	}
}
