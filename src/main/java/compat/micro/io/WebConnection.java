package compat.micro.io;

import java.io.IOException;

/**
 * An HTTP connection: request method and headers are set before the streams are opened.
 */
public interface WebConnection extends DataConnection {
	public void setRequestMethod(String method) throws IOException;

	public void setRequestProperty(String key, String value) throws IOException;

	public int getResponseCode() throws IOException;
}
