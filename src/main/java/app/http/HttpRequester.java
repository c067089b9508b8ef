/*
 * Runs one HTTP exchange at a time for an HttpCallback. It opens the callback's URL, sends a
 * form-encoded body for POST, passes the status and response stream to readResponse, then closes
 * everything. The connection field marks a request in flight and is cleared on success and on
 * failure alike. Any Throwable along the way goes to onError.
 */
package app.http;

import compat.micro.io.WebConnection;
import unnamed.DataReader;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class HttpRequester {

    private volatile WebConnection connection;

    private synchronized void closeAll(WebConnection conn, InputStream input, OutputStream output) {
        if (output != null) {
            try {
                output.close();
            }
            catch (Throwable t) {
                // ignore
            }
        }
        if (input != null) {
            try {
                input.close();
            }
            catch (Throwable t) {
                // ignore
            }
        }
        if (conn != null) {
            try {
                conn.close();
            }
            catch (Throwable t) {
                // ignore
            }
        }
    }

    public final boolean sendRequest(HttpCallback callback) {
        // A call made while another is running returns false without touching the callback.
        if (this.connection != null) {
            return false;
        }
        boolean success = false;
        InputStream input = null;
        DataOutputStream output = null;
        try {
            // Any method other than POST is sent as GET.
            boolean isPost = callback.getMethod().equals("POST");
            this.connection = (WebConnection) DataReader.openUrlConnection(callback.getUrl());
            if (isPost) {
                this.connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                this.connection.setRequestMethod("POST");
                output = new DataOutputStream(this.connection.openOutputStream());
                callback.writeBody(output);
                // Closing and nulling the body stream here keeps the catch path from closing it
                // again.
                output.close();
                output = null;
            } else {
                this.connection.setRequestMethod("GET");
            }
            int status = this.connection.getResponseCode();
            input = this.connection.openInputStream();
            success = callback.readResponse(input, status);
            input.close();
            input = null;
            this.closeAll(this.connection, null, null);
            this.connection = null;
        }
        catch (Throwable t) {
            // The finally still closes and clears the field if onError throws, so the requester
            // does not stay busy.
            try {
                callback.onError(t);
            }
            finally {
                this.closeAll(this.connection, input, output);
                this.connection = null;
            }
        }
        return success;
    }
}
