/*
 * Message-less IOException subtype that can be caught apart from other IOExceptions.
 */
package app.http;

import java.io.IOException;

public class NetworkException extends IOException {

    public NetworkException() {}
}
