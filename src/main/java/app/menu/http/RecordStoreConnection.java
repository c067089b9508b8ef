package app.menu.http;

import compat.micro.io.DataConnection;
import j2ab.android.rms.RecordStore;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Read-only connection for an "rms://" address: the part after the scheme names a record store, and
 * the stream reads its record 1. Writing always throws and close does nothing.
 */
public final class RecordStoreConnection implements DataConnection {

	private final String name;

	public RecordStoreConnection(String name) {
		this.name = name;
	}

	@Override
	public final OutputStream openOutputStream() throws IOException {
		throw new IOException();
	}

	@Override
	public final InputStream openInputStream() throws IOException {
		try {
			return new ByteArrayInputStream(RecordStore.openRecordStore(this.name, false).getRecord(1));
		} catch (Exception e) {
			throw new IOException(e.toString());
		}
	}

	@Override
	public final void close() {
	}
}
