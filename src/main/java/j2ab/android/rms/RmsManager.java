/*
 * Keeps one map, shared by all instances, from record names to integer values. Construction enters
 * every name the subclass lists with 0, and lookups of unknown names give Integer.MAX_VALUE.
 */
package j2ab.android.rms;

import android.util.Log;

import java.util.HashMap;

public abstract class RmsManager {
    private static HashMap records = new HashMap();

	RmsManager() {
		Log.d("PRADA", "@@@@@@@IRmsMgr . init : " + listRecordNames().length);
		for (String name : listRecordNames()) {
			Log.d("PRADA", "@@@@@@@init : " + name);
			this.putRecord(name, 0);
		}
	}

	public static boolean containsRecord(String name) {
		return records.containsKey(name);
	}
	public final void putRecord(String name, int value) {
		records.put(name, value);
	}

	public final int getRecord(String name) {
		int result;
		if (records.containsKey(name)) {
            result = (Integer) records.get(name);
		} else {
			result = Integer.MAX_VALUE;
		}
		return result;
	}

	protected abstract String[] listRecordNames();
}
