/*
 * Handles the exit confirmation by finishing the activity and then ending the process at once with
 * System.exit(0).
 */
package j2ab.android.midlet;

import android.content.DialogInterface;

final class ExitClickListener implements DialogInterface.OnClickListener {
    private AndroidMIDlet midlet;

    ExitClickListener(final AndroidMIDlet midlet) {
        this.midlet = midlet;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int id) {
        midlet.finish();
        System.exit(0);
    }
}
