package support.io.stream;

import java.io.FilterInputStream;
import java.io.IOException;

/**
 * A class-path resource, read as the MIDlet's getResourceAsStream reads it.
 */
public final class ResourceInputStream extends FilterInputStream {
	public ResourceInputStream(Class resourceClass, String path) throws IOException {
		super(resourceClass.getResourceAsStream(path));
		if (in == null) {
			throw new IOException("no resource " + path);
		}
	}
}
