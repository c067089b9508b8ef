/*
 * Connects a TCP socket as soon as it is constructed and hands out that socket's streams. Closing
 * it closes the socket.
 */
package compat.micro.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * socket://host:port URLs.
 */
public final class SocketConnection implements DataConnection {
	private final Socket socket;

	public SocketConnection(String url) throws IOException {
		final String address = url.substring("socket://".length());
		final int colon = address.lastIndexOf(':');
		socket = new Socket(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
	}

	@Override
	public InputStream openInputStream() throws IOException {
		return socket.getInputStream();
	}

	@Override
	public OutputStream openOutputStream() throws IOException {
		return socket.getOutputStream();
	}

	@Override
	public void close() throws IOException {
		socket.close();
	}
}
