/*
 * Supplies HttpRequester.sendRequest with a method and URL, writes the POST body, and receives the
 * response stream or the failure.
 */
package app.http;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

public interface HttpCallback {

    public String getMethod();

    public String getUrl();

    public boolean readResponse(InputStream input, int status) throws IOException;

    public void writeBody(DataOutputStream output) throws IOException;

    public void onError(Throwable error);
}
