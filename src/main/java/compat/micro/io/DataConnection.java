package compat.micro.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A connection opened from a URL, with its streams.
 */
public interface DataConnection {
	public InputStream openInputStream() throws IOException;

	public OutputStream openOutputStream() throws IOException;

	public void close() throws IOException;
}
