/*
 * Plain text view with only the constructor that layout inflation uses.
 */
package j2ab.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AndroidTicker extends TextView {
    public AndroidTicker(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }
}
