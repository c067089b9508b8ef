package midp.core.ui;

/**
 * A line of text with an optional label, shown in a Form.
 */
public class TextItem {
	final String label;
	final String text;

	public TextItem(String label, String text) {
		this.label = label;
		this.text = text;
	}
}
