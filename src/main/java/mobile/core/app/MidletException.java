package mobile.core.app;

/**
 * Thrown by the MIDlet when it cannot change to the requested state.
 */
public class MidletException extends Exception {
}
