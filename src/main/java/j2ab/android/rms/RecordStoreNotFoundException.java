package j2ab.android.rms;

/**
 * Thrown when a store that does not exist is opened without creating it.
 */
public class RecordStoreNotFoundException extends Exception {
	public RecordStoreNotFoundException(String name) {
		super(name);
	}
}
