/*
 * Read-only DataConnection over a packaged resource. Input streams come from
 * DataReader.openResourceStream relative to this class, opening output always throws IOException,
 * and close does nothing.
 */
package app.http;

import compat.micro.io.DataConnection;
import unnamed.DataReader;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class ResourceConnection implements DataConnection {

    private String url;

    /**
     * Takes the path with its scheme already stripped, e.g. /catalogframe.bin.
     */
    public ResourceConnection(String url) {
        this.url = url;
    }

    @Override
    public final OutputStream openOutputStream() throws IOException {
        throw new IOException();
    }

    @Override
    public final InputStream openInputStream() {
        return new DataInputStream(DataReader.openResourceStream(this.getClass(), this.url));
    }

    @Override
    public final void close() {
    }
}
