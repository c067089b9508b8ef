/*
 * Holds a title and TextItem lines; getView builds a new vertical layout on each call, title
 * first, so lines appended later appear only on the next call.
 */
package midp.core.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Vector;

/**
 * A form: a title and lines of text.
 */
public class Form extends DisplayItem {
	final String title;
	final Vector items = new Vector();

	public Form(String title) {
		this.title = title;
	}

	public void append(TextItem item) {
		items.add(item);
	}

	@Override
	View getView(Context context) {
		final LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		final TextView titleView = new TextView(context);
		titleView.setText(title);
		layout.addView(titleView);
		for (int i = 0; i < items.size(); i++) {
			final TextItem item = (TextItem) items.get(i);
			final TextView textView = new TextView(context);
			// A null label shows the text alone; otherwise label and text sit on two lines, e.g.
			// "Score" and "12" give "Score\n12".
			textView.setText(item.label == null ? item.text : item.label + "\n" + item.text);
			layout.addView(textView);
		}
		return layout;
	}
}
