/*
 * Opens application resources through this class's class loader. Writing always fails and close
 * does nothing.
 */
package compat.micro.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * resource://path URLs: class-path resources of the application, read-only.
 */
public final class ResourceStreamConnection implements DataConnection {
	private final String path;

	public ResourceStreamConnection(String url) {
		// A path starting with / is resolved from the class-path root, and one without it is
		// resolved relative to this class's package.
		path = url.substring("resource://".length());
	}

	@Override
	public InputStream openInputStream() throws IOException {
		final InputStream in = ResourceStreamConnection.class.getResourceAsStream(path);
		if (in == null) {
			throw new IOException("no resource " + path);
		}
		return in;
	}

	@Override
	public OutputStream openOutputStream() throws IOException {
		throw new IOException("read-only");
	}

	@Override
	public void close() {
	}
}
