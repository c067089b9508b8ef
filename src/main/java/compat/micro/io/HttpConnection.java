/*
 * Wraps a java.net HttpURLConnection that is created in the constructor, and passes the request
 * method and header calls straight through. Those calls must come before either stream is opened
 * or the response code is read.
 */
package compat.micro.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * http: and https: URLs.
 */
public final class HttpConnection implements WebConnection {
	private final HttpURLConnection connection;

	public HttpConnection(String url) throws IOException {
		connection = (HttpURLConnection) new URL(url).openConnection();
	}

	@Override
	public void setRequestMethod(String method) throws IOException {
		connection.setRequestMethod(method);
	}

	@Override
	public void setRequestProperty(String key, String value) {
		connection.setRequestProperty(key, value);
	}

	@Override
	public int getResponseCode() throws IOException {
		return connection.getResponseCode();
	}

	@Override
	public OutputStream openOutputStream() throws IOException {
		// getOutputStream throws unless output is enabled first.
		connection.setDoOutput(true);
		return connection.getOutputStream();
	}

	/**
	 * The body of any response, an error status included.
	 */
	@Override
	public InputStream openInputStream() throws IOException {
		// getErrorStream is null when the status is not an error or no error body arrived. In that
		// case the normal input stream is returned.
		final InputStream error = connection.getErrorStream();
		return error != null ? error : connection.getInputStream();
	}

	@Override
	public void close() {
		connection.disconnect();
	}
}
