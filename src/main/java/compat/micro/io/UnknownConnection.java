package compat.micro.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A URL of a scheme with no connection: opening it fails, as a connection that is not found.
 */
public final class UnknownConnection implements DataConnection {
	public UnknownConnection(String url) throws IOException {
		throw new IOException("no connection for " + url);
	}

	@Override
	public InputStream openInputStream() throws IOException {
		throw new IOException();
	}

	@Override
	public OutputStream openOutputStream() throws IOException {
		throw new IOException();
	}

	@Override
	public void close() {
	}
}
