package midp.core.ui;

/**
 * A command: a labelled button shown with the current screen (type 7 = EXIT).
 */
public class Command {
	private final String label;

	public Command(String label, int type, int priority) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}
}
