package j2ab.android.content;

import android.view.ViewGroup;

import j2ab.android.midlet.AndroidMIDlet;

/**
 * The container above the canvas that holds the Android panels (view ui_view of the main layout).
 */
public final class ContentHolder {
	private static ViewGroup container;

	public static void init() {
		final AndroidMIDlet midlet = AndroidMIDlet.getInstance();
		container = (ViewGroup) midlet.findViewById(midlet.getResourceId("id", "ui_view"));
	}

	public static ViewGroup getContainer() {
		return container;
	}
}
