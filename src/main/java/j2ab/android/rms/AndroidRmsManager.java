/*
 * Lists record names as the entries of the app's private rms_root directory, where RecordStore
 * keeps one directory per store.
 */
package j2ab.android.rms;

import android.content.Context;

import j2ab.android.midlet.AndroidMIDlet;

public final class AndroidRmsManager extends RmsManager {

	@Override
	protected final String[] listRecordNames() {

		return AndroidMIDlet.getInstance().getDir("rms_root", Context.MODE_PRIVATE).list();
	}
}
