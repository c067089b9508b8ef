/*
 * Treats the rest of a file: URL as a local path and opens it with java.io streams; each call
 * makes a new stream, and close does nothing.
 */
package compat.micro.io;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * file:///path URLs.
 */
public final class FileConnection implements DataConnection {
	private final String path;

	public FileConnection(String url) {
		path = url.substring("file://".length());
	}

	@Override
	public InputStream openInputStream() throws IOException {
		return new FileInputStream(path);
	}

	@Override
	public OutputStream openOutputStream() throws IOException {
		return new FileOutputStream(path);
	}

	@Override
	public void close() {
	}
}
