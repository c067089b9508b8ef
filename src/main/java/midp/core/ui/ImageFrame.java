package midp.core.ui;

/**
 * A command: a labelled button shown with the current screen (type 7 = EXIT).
 */
public class ImageFrame {
	private final String label;

	public ImageFrame(String label, int type, int priority) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
